/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework.callbacklistener;

public interface IPlatformInitCallBack {
	void OnInitedCallback(int code, String msg);

	void OnCheckVersionCallback(int code, String msg, int updateType);
}
