/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework.callbacklistener;

public interface IPayCallBack {
	void OnGetOrderIdSuccess(int code, String msg, String orderId);

	void OnFinished(int code, String msg);
}
