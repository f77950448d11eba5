/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;

	public GPUserResult(int code) {
		mErrCode = code;
	}
}
