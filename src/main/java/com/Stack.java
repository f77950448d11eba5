package com;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Platform reads shared by the device utilities: the telephony device id and the secure settings.
 */
public class Stack {

	/** The device id, or null when the device has none or the phone-state permission is missing. */
	public static String getDeviceId(TelephonyManager manager) {
		try {
			return manager.getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/** A value of Settings.Secure, such as Settings.Secure.ANDROID_ID. */
	public static String systemGetString(ContentResolver resolver, String name) {
		return Settings.Secure.getString(resolver, name);
	}
}
