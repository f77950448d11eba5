/*
 * Stand-in for the outside SuperSDK's HTTP helper: a real form POST (through the app's own
 * GardaTroUtils.post) whose JSON answer goes to the callback.
 */
package com.supersdk.framework;

import com.gardatro.sdk.utils.GardaTroUtils;

import java.util.Map;

import org.json.JSONObject;

public class SuperSdkHttpApi {

	public enum SuperSdkHttpMethod { POST }

	/** Sends the form on a background thread; a failed request answers {"status":-1,"msg":...}. */
	public void send(SuperSdkHttpMethod method, final String url, final Map<String, String> params,
			final IHttpRequestJsonCallBack callBack) {
		new Thread(new Runnable() {
			public void run() {
				JSONObject result;
				try {
					result = GardaTroUtils.post(url, params);
				} catch (Exception e) {
					result = new JSONObject();
					try {
						result.put("status", -1).put("msg", String.valueOf(e));
					} catch (Exception ignored) {
					}
				}
				callBack.callBack(result);
			}
		}).start();
	}
}
