/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {
	public int mResultCode;

	public GPUploadPlayerInfoResult(int code) {
		mResultCode = code;
	}
}
