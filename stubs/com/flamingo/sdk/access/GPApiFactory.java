/*
 * Stand-in for the outside GP channel SDK (a sign-in and billing service, not rebuilt here).
 * initSdk accepts any non-empty app id and key; login signs in the test account given by the
 * system properties "gp.account", "gp.token" and "gp.uin" (no account: the login fails); buy
 * always answers unpaid (code 1); uploadPlayerInfo accepts a player with an id; exit confirms
 * (code 1).
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.text.TextUtils;

public class GPApiFactory {
	private static final GPApiFactory api = new GPApiFactory();
	private String account, token, uin;

	public static GPApiFactory getGPApi() {
		return api;
	}

	public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
		obsv.onInitFinish(new GPSDKInitResult(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1 : 0));
	}

	public void login(Activity activity, IGPUserObsv obsv) {
		account = System.getProperty("gp.account");
		token = System.getProperty("gp.token", "");
		uin = System.getProperty("gp.uin", "");
		obsv.onFinish(new GPUserResult(TextUtils.isEmpty(account) ? 1 : 0));
	}

	public void logout() {
		account = token = uin = null;
	}

	public String getAccountName() { return account; }
	public String getLoginToken() { return token; }
	public String getLoginUin() { return uin; }

	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		obsv.onPayFinish(new GPPayResult(1));
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
		obsv.onUploadFinish(new GPUploadPlayerInfoResult(TextUtils.isEmpty(info.mPlayerId) ? 1 : 0));
	}

	public void exit(IGPExitObsv obsv) {
		obsv.onExitFinish(new GPExitResult(1));
	}
}
