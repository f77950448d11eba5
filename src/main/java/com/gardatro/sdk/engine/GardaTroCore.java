/*
 * Turns each account call into a form POST to the account server, run on a new thread, with the
 * answer delivered on the main looper. Callers pass alternating keys and values, which request
 * turns into a map with null values sent as empty. On the main thread, a successful answer with a
 * token first updates GardaTroConfig.user and then runs the callback, so the callback already sees
 * the new user. Calls that send GardaTroConfig.user.token send an empty token when nobody is
 * signed in.
 */
package com.gardatro.sdk.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroDeviceUtils;
import com.gardatro.sdk.utils.GardaTroUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests to the account server, whose address is the system property "gardatro.server.url".
 * Each request is a form POST answered by {"code":0,"msg":...,"data":{...}}; code 0 is success.
 * An answer that carries a token signs its user in (GardaTroConfig.user). Passwords travel as MD5.
 */
public class GardaTroCore {
	private static GardaTroCore uniqueInstance;
	/** Told of each payment result of the pay screen. */
	public static GardaTroCallback payCallback;
	/**
	 * Main-looper handler, so the user update and the callback both run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static GardaTroCore instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new GardaTroCore();
		}
		return uniqueInstance;
	}

	public void login(String uName, String pwd, GardaTroCallback callback) {
		// Only the MD5 hex of the password is posted, never the text itself.
		request("login", callback, "uname", uName, "pwd", GardaTroUtils.md5(pwd));
	}

	public void guestLogin(Activity act, GardaTroCallback callback) {
		// The device id from GardaTroDeviceUtils.getOpenUDID names the guest.
		request("guest", callback, "device", GardaTroDeviceUtils.getOpenUDID(act));
	}

	public void mobileRegist(String uName, String pwd, GardaTroCallback callback) {
		request("regist", callback, "uname", uName, "pwd", GardaTroUtils.md5(pwd));
	}

	/** type 1: bind a phone, type 2: forgotten password. */
	public void sendAuthCode(Activity act, String phone, int type, GardaTroCallback callback) {
		request("sendcode", callback, "phone", phone, "type", String.valueOf(type));
	}

	public void verVerCode(Activity act, String phone, String code, int type, GardaTroCallback callback) {
		request("vercode", callback, "phone", phone, "code", code, "type", String.valueOf(type));
	}

	public void bindPhoneSigner(Activity act, String phone, String code, GardaTroCallback callback) {
		// Needs the signed-in user's token; a null token goes out as empty.
		request("bind", callback, "token", GardaTroConfig.user.token, "phone", phone, "code", code);
	}

	/** Turns the signed-in guest into the account given, bound to the phone that got the code. */
	public void bindPhoneGuest(Activity act, String account, String code, String pwd, GardaTroCallback callback) {
		request("bindguest", callback, "token", GardaTroConfig.user.token, "account", account, "code", code,
				"pwd", GardaTroUtils.md5(pwd));
	}

	public void forgetResetPwd(Activity act, String phone, String code, String pwd, GardaTroCallback callback) {
		request("forgetpwd", callback, "phone", phone, "code", code, "pwd", GardaTroUtils.md5(pwd));
	}

	public void reSetPwd(Activity act, String oldPwd, String newPwd, GardaTroCallback callback) {
		request("resetpwd", callback, "token", GardaTroConfig.user.token, "old", GardaTroUtils.md5(oldPwd),
				"pwd", GardaTroUtils.md5(newPwd));
	}

	private void request(final String action, final GardaTroCallback callback, String... keyValues) {
		final Map<String, String> params = new HashMap<String, String>();
		// Pairs must come in an even count; an odd count makes keyValues[i + 1] throw.
		for (int i = 0; i < keyValues.length; i += 2) {
			params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		new Thread(new Runnable() {
			public void run() {
				JSONObject answer;
				try {
					answer = GardaTroUtils.post(System.getProperty("gardatro.server.url") + action, params);
				} catch (Exception e) {
					// A failed post or parse leaves an empty answer, so ok is false and the
					// default message is used.
					answer = new JSONObject();
				}
				// A missing code reads as -1, which fails.
				final boolean ok = answer.optInt("code", -1) == 0;
				final String msg = answer.optString("msg", "网络错误");
				// An absent data object becomes an empty one, so callbacks never get null data.
				final JSONObject data = answer.optJSONObject("data") == null ? new JSONObject() : answer.optJSONObject("data");
				handler.post(new Runnable() {
					public void run() {
						// Only a successful answer with a token signs in; a missing uname or guest
						// gives an empty name or false.
						if (ok && data.has("token")) {
							GardaTroConfig.user.login(data.optString("uname"), data.optString("token"), data.optBoolean("guest"));
						}
						callback.onResult(ok, msg, data);
					}
				});
			}
		}).start();
	}
}
