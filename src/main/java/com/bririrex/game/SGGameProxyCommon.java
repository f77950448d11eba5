/*
 * Routes a channel's login, logout, payment, exit and activity events through the channel objects
 * that a subclass fills in (charger, userManager, exiter, activityStub), and talks to the game
 * server. A successful channel login from userListener goes to checkLogin, which posts it to the
 * server, and the answer comes back through LoginCheckCallback. request runs each POST on a new
 * thread and hands the result and data fields to the callback on the main looper. These fields
 * must be set, as in a subclass's onCreate, before login, logout, pay, exit or the lifecycle
 * calls.
 */
package com.bririrex.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bririrex.game.interf.SGCallBackInf;
import com.bririrex.game.interf.SGCommonResult;
import com.bririrex.game.interf.SGExitCallbackInf;
import com.bririrex.game.interf.SGExiterInf;
import com.bririrex.game.interf.SGUserListenerInf;
import com.bririrex.game.interf.SGUserManagerInf;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGVar;
import com.gardatro.sdk.utils.GardaTroUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The flows every channel shares: the channel's login checked by the game server (retried by
 * LoginResultRunnable), orders taken from the game server before the channel's payment, logout and
 * exit. The game server answers {"code":0,"msg":...,"data":{...}}; code 0 is success.
 */
public class SGGameProxyCommon {
	/**
	 * Main-looper handler, so server answers reach their callbacks on the UI thread;
	 * LoginCheckCallback posts through it too.
	 */
	final Handler mHandler = new Handler(Looper.getMainLooper());
	SGChargerCommon charger;
	SGUserManagerInf userManager;
	SGExiterInf exiter;
	SGActivityStubBase activityStub;
	String serverUrl;
	String platform;
	SGCallBackInf loginCallback;
	SGCallBackInf logoutCallback;
	/**
	 * Cleared by onLoginChecked once the server accepts a login.
	 */
	int retryCount;
	/**
	 * Login string of the latest check; a later checkLogin overwrites it, and it is copied to
	 * SGVar.meUser only when the server accepts it.
	 */
	private String pendingLogin;

	final SGUserListenerInf userListener = new SGUserListenerInf() {
		// A channel success (code 0 or 1000) goes to the server check; any failure goes straight
		// to loginCallback, so login must have set it first.
		public void onLogin(SGResult result) {
			if (result.isOK())
				checkLogin(result);
			else
				loginCallback.onComplete(result);
		}

		// The channel can report a logout before logout was ever called, leaving logoutCallback
		// null.
		public void onLogout(SGResult result) {
			if (logoutCallback != null)
				logoutCallback.onComplete(result);
		}
	};

	public void login(Activity activity, SGCallBackInf callback) {
		// Kept for userListener to report the result; a second login replaces the earlier
		// callback.
		loginCallback = callback;
		userManager.login(activity, null);
	}

	public void logout(Activity activity, SGCallBackInf callback) {
		logoutCallback = callback;
		userManager.logout(activity, null);
	}

	/** Takes an order from the game server; PayResultCallback then pays it by payType. */
	public void pay(Activity activity, SGPayParam param, String payType) {
		// Indeterminate and not cancelable; it is handed to PayResultCallback with the order.
		ProgressDialog dialog = ProgressDialog.show(activity, null, "...", true, false);
		Map<String, String> params = new HashMap<String, String>();
		params.put("itemId", param.getItemId());
		// Amount in yuan with two places, e.g. 600 fen gives "6.00".
		params.put("money", param.getMoney().valueOfRMBYuan().toPlainString());
		params.put("payType", payType);
		request("order", params, new PayResultCallback(this, dialog, param, param.getPayCallback(), activity, payType));
	}

	public void exit(Activity activity, SGExitCallbackInf callback) {
		exiter.exit(activity, callback);
	}

	public void onResume(Activity activity) { activityStub.onResume(activity); }
	public void onPause(Activity activity) { activityStub.onPause(activity); }
	public void onDestroy(Activity activity) { activityStub.onDestroy(activity); }
	public void onConfigurationChanged(Activity activity) { activityStub.onConfigurationChanged(activity); }

	/** Sends the channel's login string to the game server; also the retry after a failed check. */
	void checkLogin(SGResult channelResult) {
		// On a channel success, getMsg holds the channel's login string.
		pendingLogin = channelResult.getMsg();
		Map<String, String> params = new HashMap<String, String>();
		params.put("login", pendingLogin);
		request("login", params, new LoginCheckCallback(this, channelResult));
	}

	/** The game server accepted the login. */
	void onLoginChecked() {
		retryCount = 0;
		SGVar.meUser.loginString = pendingLogin;
	}

	void request(final String action, final Map<String, String> params, final SGCommonResult callback) {
		new Thread(new Runnable() {
			public void run() {
				SGResult result;
				final Bundle data = new Bundle();
				try {
					// serverUrl and the action are joined with nothing between, so "order" posts
					// to serverUrl + "order".
					JSONObject answer = GardaTroUtils.post(serverUrl + action, params);
					// A missing code reads as -1, which isOK rejects; msg fills both message
					// fields.
					result = new SGResult(answer.optInt("code", -1), answer.optString("msg"), answer.optString("msg"));
					JSONObject fields = answer.optJSONObject("data");
					// When data is absent or not an object, the loop does nothing and the Bundle
					// stays empty; each field is copied as a string.
					for (Iterator<String> keys = fields == null ? null : fields.keys(); keys != null && keys.hasNext();) {
						String key = keys.next();
						data.putString(key, fields.optString(key));
					}
				} catch (Exception e) {
					// Any failure, network or JSON parse, becomes code -2 with the exception text
					// as the channel message.
					result = new SGResult(-2, "network error", String.valueOf(e));
				}
				final SGResult answerResult = result;
				// The callback runs on the main looper, after the worker thread has built the
				// result.
				mHandler.post(new Runnable() {
					public void run() {
						callback.onComplete(answerResult, data);
					}
				});
			}
		}).start();
	}
}
