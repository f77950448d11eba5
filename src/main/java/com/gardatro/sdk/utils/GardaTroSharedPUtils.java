package com.gardatro.sdk.utils;

import android.content.Context;

/** The account SDK's saved values, in the shared preferences "gardatro". */
public class GardaTroSharedPUtils {
	public static String getString(Context ctx, String key, String defValue) {
		return ctx.getSharedPreferences("gardatro", Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static void putString(Context ctx, String key, String value) {
		ctx.getSharedPreferences("gardatro", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
