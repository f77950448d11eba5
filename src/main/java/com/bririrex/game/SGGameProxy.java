package com.bririrex.game;

import android.app.Activity;
import android.os.Bundle;

import com.bririrex.game.interf.SGCallBackInf;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGVar;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The game's entry to the channel (GUOPAN). Its settings come from assets/sgconfig.properties:
 * appId, appKey, orientation and serverUrl (the game server; the system property "sg.server.url"
 * overrides it).
 */
public class SGGameProxy extends SGGameProxyCommon {
	private static SGGameProxy uniqueInstance;
	public final Properties mProperties = new Properties();
	private SGCallBackInf initCallback;
	private Map<String, String> roleMap;

	public static SGGameProxy instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new SGGameProxy();
		}
		return uniqueInstance;
	}

	/** Loads the settings, binds the channel and starts it: splash, then init, then initCallBack. */
	public void onCreate(Activity activity, SGCallBackInf callback) throws IOException {
		InputStream in = activity.getAssets().open("sgconfig.properties");
		mProperties.load(in);
		in.close();
		SGVar.orientation = Integer.parseInt(mProperties.getProperty("orientation", "0"));
		serverUrl = System.getProperty("sg.server.url", mProperties.getProperty("serverUrl"));
		initCallback = callback;
		charger = GUOPANCharger.instance();
		userManager = GUOPANUserManagerImpl.instance();
		exiter = new GUOPANExiter();
		activityStub = GUOPANActivityStubImpl.instance();
		userManager.setUserListener(activity, userListener);
		activityStub.onCreate(activity);
	}

	public void initCallBack(SGResult result) {
		initCallback.onComplete(result);
	}

	/** The channel's login fields as the JSON string that the game server checks. */
	public String getLoginSuccString(Bundle bundle) {
		JSONObject json = new JSONObject();
		try {
			for (String key : bundle.keySet()) {
				json.put(key, bundle.getString(key));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public Map<String, String> getRoleMap() {
		return roleMap;
	}

	/** Uploads the role (roleId, roleName, roleLevel, zoneId, zoneName) to the channel. */
	public void submitExtendData(Activity activity, Map<String, String> role) {
		roleMap = role == null ? null : new HashMap<String, String>(role);
		userManager.submitExtendData(activity, null);
	}
}
