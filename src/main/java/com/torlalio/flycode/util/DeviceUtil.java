/*
 * Static helpers that read device and network facts from Android system services and return them
 * as strings. Each method asks the given Context for a system service and maps the answer to one
 * fixed string, with placeholders such as "0", "-1", "" or "null" for data that is absent.
 * Telephony reads that throw SecurityException are logged under the class tag and fall back to
 * those placeholders. getNetWork passes mobile connections to getMobileNetworkType for a 2G or 3G
 * label.
 */
package com.torlalio.flycode.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.Stack;

import java.util.Random;
import java.util.UUID;

public class DeviceUtil {
	/**
	 * Tag for the log lines written when a telephony read is refused for lack of permission.
	 */
	private static String sLogTag = DeviceUtil.class.getSimpleName();

	public static String getDeviceID(Context mContext) {
		// The result always ends in "_0_0". A null id, a refused permission or any other exception
		// leaves result at "0", which gives "0_0_0", while an id of "123" gives "123_0_0".
		String result = "0";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = Stack.getDeviceId(mTelephonyMgr);
			if (imei == null) {
				result = "0";
			} else {
				result = imei;
			}
		} catch (SecurityException e) {
			// A missing permission is logged instead of printed, and result keeps "0".
			Log.e(sLogTag, "telephonyManager.getDeviceId 权限不够");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result + "_0_0";
	}

	public static String getDeviceID(Activity mContext) {
		// Forwards the application context, so this overload gives the same result as the Context
		// version.
		return getDeviceID(mContext.getApplicationContext());
	}

	/**
	 * 获取设备型号 : 如 HTC-G18
	 */
	public static String getMODEL() {
		return Build.MODEL;
	}

	/**
	 * 获取运营商名字
	 */
	public static String getProvidersName(Context mContext) {
		String ProvidersName = "";
		TelephonyManager telephonyManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		// IMSI stays null when the telephony service is missing or the read throws, and that leads
		// to "".
		String IMSI = null;
		if (telephonyManager != null) {
			try {
				IMSI = telephonyManager.getSubscriberId();
			} catch (SecurityException e) {
				Log.e(sLogTag, "telephonyManager.getSubscriberId 权限不够");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
		if (IMSI != null) {
			System.out.println(IMSI);
			// Prefix match on the subscriber id: for example, "46007…" gives "chinaMobile" and
			// "46020…" gives "chinaTietong".
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
					|| IMSI.startsWith("46007")) {
				ProvidersName = "chinaMobile"; // 中国移动
			} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
				ProvidersName = "chinaUnicom"; // 中国联通
			} else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
				ProvidersName = "chinaTelecom"; // 中国电信
			} else if (IMSI.startsWith("46020")) {
				ProvidersName = "chinaTietong"; // 中国铁通
			} else {
				ProvidersName = "";
			}
		} else {
			ProvidersName = "";
		}
		return ProvidersName;
	}

	/*
	 * 生成随机UUID (大写)
	 */
	public static String getUUID(Context mContext) {
		// Built directly from two random longs, so the version and variant fields are not fixed.
		// The result is the 36-character hyphenated form in upper case.
		return new UUID(new Random().nextLong(), new Random().nextLong()).toString().toUpperCase();
	}

	/**
	 * 返回屏幕分辨率：dm.widthPixels 屏幕宽度 * dm.heightPixels 屏幕高度
	 * **/
	public static String getDisplayMetrics(Context mContext) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		// getMetrics fills dm in place from the default display. The string gives width first,
		// then height, in pixels, for example "720*1280".
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getPhoneNumber(Context mContext) {
		// Always returns "-1"; telephony is not queried.
		return "-1";
	}

	public static String getNetWork(Context mContext) {
		// Returns "WIFI", a mobile generation from getMobileNetworkType, the literal "null" when
		// not connected, and "" for any other connected type.
		String mNetWorkType = "";
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = null;
		// A null ConnectivityManager leaves networkInfo null, so the method reports "null" instead
		// of throwing.
		if (manager != null) {
			networkInfo = manager.getActiveNetworkInfo();
		}
		if ((networkInfo != null) && networkInfo.isConnected()) {
			String type = networkInfo.getTypeName();
			// The type name is compared case-insensitively, so "wifi" and "WIFI" both match.
			if (type.equalsIgnoreCase("WIFI")) {
				mNetWorkType = "WIFI";
			} else if (type.equalsIgnoreCase("MOBILE")) {
				mNetWorkType = getMobileNetworkType(mContext);
			}
		} else {
			mNetWorkType = "null";
		}
		return mNetWorkType;
	}

	/**
	 * Maps getNetworkType's types to "2G" or "3G". NETWORK_TYPE_UNKNOWN and any unlisted type give
	 * "other", and a missing telephony service gives "null".
	 */
	private static String getMobileNetworkType(Context mContext) {
		String s = "null";
		TelephonyManager telephonyManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Without a telephony service the result stays the literal "null", the same value
		// getNetWork uses for no connection.
		if (telephonyManager == null) {
			s = "null";
		} else {
			switch (telephonyManager.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
				s = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_HSDPA:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_HSUPA:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_HSPA:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				s = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_CDMA:
				s = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				s = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_IDEN:
				s = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				s = "3G";
				break;
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				s = "other";
				break;
			default:
				s = "other";
				break;
			}
		}
		return s;
	}
}
