/*
 * Stand-in for the outside SuperSDK (a sign-in and billing service, not rebuilt here). It answers
 * from what it is given: login hands out the token set in the system property
 * "supersdk.login.token" (no token: the login fails), pay creates an order id and then answers
 * unpaid, the platform features report that they are absent.
 */
package com.supersdk.openapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.supersdk.framework.ErrorCode;
import com.supersdk.framework.callbacklistener.IExitCallBack;
import com.supersdk.framework.callbacklistener.ILoginCallBack;
import com.supersdk.framework.callbacklistener.ILogoutCallBack;
import com.supersdk.framework.callbacklistener.IOtherFunctionCallBack;
import com.supersdk.framework.callbacklistener.IPayCallBack;
import com.supersdk.framework.callbacklistener.IPlatformInitCallBack;
import com.supersdk.framework.callbacklistener.IShowLogoCallBack;
import com.supersdk.framework.callbacklistener.IStatisticsInitCallBack;
import com.supersdk.framework.callbacklistener.IUpGradeGuestCallBack;
import com.supersdk.framework.data.GameData;

import java.util.Map;
import java.util.UUID;

public class SuperSdkOpenApi {
	private static final int FAIL = -1;
	private static SuperSdkOpenApi instance;
	private Activity activity;
	private ILogoutCallBack logoutCallBack;
	private int orders;

	public static synchronized SuperSdkOpenApi getInstance() {
		if (instance == null) instance = new SuperSdkOpenApi();
		return instance;
	}

	public void init(Activity act, int urlType, IPlatformInitCallBack initCallBack, ILogoutCallBack logout) {
		activity = act;
		logoutCallBack = logout;
		initCallBack.OnInitedCallback(ErrorCode.SUCCESS, "init success");
		initCallBack.OnCheckVersionCallback(ErrorCode.SUCCESS, "no update", 0);
	}

	public boolean hasFastLogin() { return false; }

	public void login(ILoginCallBack cb) {
		String token = System.getProperty("supersdk.login.token", "");
		if (token.isEmpty()) cb.onFinished("login failed", FAIL);
		else cb.onFinished(token, ErrorCode.SUCCESS);
	}

	public void loginMode2(ILoginCallBack cb) { login(cb); }
	public void fastLogin(ILoginCallBack cb) { login(cb); }
	public void fastLoginMode2(ILoginCallBack cb) { login(cb); }

	public void logout(GameData data) {
		if (logoutCallBack != null) logoutCallBack.onFinished("logout success", ErrorCode.SUCCESS, getLogoutType());
	}

	public void pay(int amount, String productId, String productName, String productDesc, String pointRate,
			String pointName, String orderTitle, String customData, int channelId, IPayCallBack cb, GameData data) {
		cb.OnGetOrderIdSuccess(ErrorCode.SUCCESS, productName + " x " + amount, productId + "-" + (++orders));
		cb.OnFinished(FAIL, "not paid");
	}

	public boolean hasForum() { return false; }
	public void openForum(GameData data) { Log.i("SuperSdk", "no forum"); }
	public boolean hasPlatformCenter() { return false; }
	public void enterPlatformCenter(GameData data) { Log.i("SuperSdk", "no platform center"); }
	public boolean hasCustomerService() { return false; }
	public void enterCustomerService(GameData data) { Log.i("SuperSdk", "no customer service"); }
	public boolean hasFloatWindow() { return false; }
	public void openFloatWindow(int x, int y, GameData data) { Log.i("SuperSdk", "no float window"); }
	public void closeFloatWindow() { }

	public void onEnterGame(GameData data) { event("onEnterGame", data); }
	public void onCreatRole(GameData data) { event("onCreatRole", data); }
	public void onLevelUp(GameData data) { event("onLevelUp", data); }
	public void onPauseGame(GameData data) { event("onPauseGame", data); }
	public void onResumeGame(GameData data) { event("onResumeGame", data); }
	public void onExitGame(GameData data) { event("onExitGame", data); }
	public void onStopGame(GameData data) { event("onStopGame", data); }
	public void onStartGame(GameData data) { event("onStartGame", data); }
	public void onOpenMainPage(GameData data) { event("onOpenMainPage", data); }
	public void onGameInitEnd() { event("onGameInitEnd", null); }
	public void onGameCheckVersionBegin() { event("onGameCheckVersionBegin", null); }
	public void onGameCheckVersionEnd(boolean isSuccess) { event("onGameCheckVersionEnd " + isSuccess, null); }
	public void onEnterLoginView() { event("onEnterLoginView", null); }

	private void event(String name, GameData data) {
		Log.i("SuperSdk", name + (data == null ? "" : " role " + data.getData("roleId")));
	}

	public void callOtherFunction(String name, String param, IOtherFunctionCallBack cb) {
		if (cb != null) cb.onFinished(name, ErrorCode.SUCCESS, param);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, GameData gameData) { }
	public void onSaveInstanceState(Bundle outState) { }
	public void onConfigurationChanged(Configuration newConfig) { }
	public void onNewIntent(Intent intent) { }
	public void onDestroy() { }
	public void isOpenStatLog(boolean open) { }
	public void isOpenLog(boolean open) { }
	public int getLogoutType() { return 0; }

	public void exit(IExitCallBack cb, GameData data) { cb.onFinished("exit", ErrorCode.SUCCESS); }

	public boolean isGuest() { return false; }

	public void upgradeGuest(IUpGradeGuestCallBack cb) { cb.onFinished("not a guest", FAIL); }

	/** A UUID made from the device's Android id, the same on every call. */
	public String getDeviceUUID() {
		String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes(String.valueOf(id).getBytes()).toString();
	}

	public String getCollectionData() { return "{\"uuid\":\"" + getDeviceUUID() + "\"}"; }

	public String getPlatformConfig(String key, String defaultValue) { return defaultValue; }

	public void showLogo(Activity act, String logoName, IShowLogoCallBack cb) { cb.onFinished(logoName, ErrorCode.SUCCESS); }
	public void showLogo(Activity act, IShowLogoCallBack cb) { cb.onFinished("default", ErrorCode.SUCCESS); }

	public void statisticsInit(Activity act, int urlType, IStatisticsInitCallBack cb) { cb.onFinished("statistics on", ErrorCode.SUCCESS); }
	public void statisticsOnResume() { }
	public void statisticsOnPause() { }
	public void statisticsSetAccountInfo(Map<String, String> info) { Log.i("SuperSdk", "account " + info); }
	public void statisticsOnCustomEvent(String event, Map<String, String> map) { Log.i("SuperSdk", "event " + event); }
	public void statisticsError(String event, Map<String, String> map) { Log.i("SuperSdk", "error " + event); }
}
