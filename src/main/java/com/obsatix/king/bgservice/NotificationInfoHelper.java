package com.obsatix.king.bgservice;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the notifications the game stored: one JSON array in the shared preferences "notification"
 * under "info", each entry with time, msg, title, packageName and localClassName.
 */
public class NotificationInfoHelper {

	public static JSONArray getInfo(Context context) {
		String info = context.getSharedPreferences("notification", Context.MODE_PRIVATE).getString("info", "[]");
		try {
			return new JSONArray(info);
		} catch (JSONException e) {
			return new JSONArray();
		}
	}
}
