/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPExitResult {
	public int mResultCode;

	public GPExitResult(int code) {
		mResultCode = code;
	}
}
