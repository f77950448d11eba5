/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework.callbacklistener;

public interface ILoginCallBack {
	void onFinished(String msg, int code);
}
