/* Stand-in for the outside SuperSDK's HTTP helper: a real form POST whose JSON answer goes to the callback. */
package com.supersdk.framework;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
					StringBuilder form = new StringBuilder();
					for (Map.Entry<String, String> e : params.entrySet()) {
						form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
								.append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = conn.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;) body.write(buf, 0, n);
					in.close();
					result = new JSONObject(body.toString("UTF-8"));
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
