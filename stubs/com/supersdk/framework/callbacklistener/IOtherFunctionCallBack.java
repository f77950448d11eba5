/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework.callbacklistener;

public interface IOtherFunctionCallBack {
	void onFinished(String functionName, int code, String msg);
}
