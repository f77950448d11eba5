/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public int mInitErrCode;

	public GPSDKInitResult(int code) {
		mInitErrCode = code;
	}
}
