/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPPayResult {
	public int mErrCode;

	public GPPayResult(int code) {
		mErrCode = code;
	}
}
