/*
 * Acts on the outcome of a login check. Success records the platform, runs onLoginChecked and
 * completes the login callback. Failure counts toward a retry limit kept on the proxy.
 */
package com.bririrex.game;

import android.os.Bundle;
import android.text.TextUtils;

import com.bririrex.game.model.SGResult;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResultRunnable implements Runnable {

	final LoginCheckCallback owner;
	private final Bundle extras;

	private final SGResult loginResult, callbackResult;

	LoginResultRunnable(LoginCheckCallback owner, SGResult loginResult, Bundle extras, SGResult callbackResult) {
		this.owner = owner;
		this.loginResult = loginResult;
		this.extras = extras;
		this.callbackResult = callbackResult;
	}

	public final void run() {
		if (loginResult.isOK()) {//登录成功
			// On success the platform from extras is stored before onLoginChecked runs and before the
			// login callback fires.
			owner.proxy.platform = extras.getString("platform");
			owner.proxy.onLoginChecked();
			String server = extras.getString("server");
			// A non-empty server replaces callbackResult: server s1 gives code 1000 with message
			// {"server":"s1"}.
			if(!TextUtils.isEmpty(server))
			{
				JSONObject json = new JSONObject();
				try {
					json.put("server", server);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				owner.proxy.loginCallback.onComplete(SGResult.withCodeMsg(1000, json.toString()));
			}
			else 
			{
				owner.proxy.loginCallback.onComplete(callbackResult);
			}
		} else {
			// 失败时延迟重试，最多尝试3次
			owner.proxy.retryCount++;
			// Starting from a count of 0, the first and second failures each post a retry after
			// 3000 ms; the third resets the count to 0 and reports loginResult.
			if (owner.proxy.retryCount < 3) {
				owner.proxy.mHandler.postDelayed(new LoginRetryRunnable(this, callbackResult), 3000);
			} else {
				owner.proxy.retryCount = 0;
				owner.proxy.loginCallback.onComplete(loginResult);
			}
		}
	}
}
