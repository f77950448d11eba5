/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework;

import org.json.JSONObject;

public interface IHttpRequestJsonCallBack {
	void callBack(JSONObject jsonObj);
}
