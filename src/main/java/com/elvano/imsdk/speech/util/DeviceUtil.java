/*
 * Static helpers that read device and network facts from Android system services and return them
 * as strings. Each method asks the given Context for a system service (telephony, window or
 * connectivity) and turns the answer into one fixed string. Placeholders such as "0", "-1", "" or
 * "null" stand in for data the device does not supply. getNetWork passes mobile connections to
 * getMobileNetworkType, which classifies the radio type. The log tag is the only state the methods
 * share.
 */
package com.elvano.imsdk.speech.util;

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
	 * Tag used only by getDeviceID; the other methods log under the fixed tag "StatisticsUtil".
	 */
	private static String sLogTag = DeviceUtil.class.getSimpleName();
	
	/**
	 * The result always ends in "_0_0". A null id or any exception leaves result at "0", which
	 * gives "0_0_0", while an id of "123" gives "123_0_0".
	 */
	public static String getDeviceID(Context mContext) {
		String result = "0";
		try {
			TelephonyManager mTelephonyMgr = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			// The id is read through Stack.getDeviceId with the telephony manager; any exception
			// thrown here is caught below, and result keeps "0".
			String imei = Stack.getDeviceId(mTelephonyMgr);

			Log.e(sLogTag, "imei = "+imei);
			if (imei == null) {
				result = "0";
			} else {
				result = imei;
			}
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
		String MODEL = Build.MODEL;
		Log.d("StatisticsUtil", "MODEL:=" + MODEL);
		return MODEL;
	}

	/**
	 * 获取运营商名字
	 */
	public static  String getProvidersName(Context mContext) {
		// The carrier label comes from the subscriber id prefix. For example, an IMSI starting
		// with "46001" yields "chinaUnicom", and a null IMSI or an unmatched prefix yields "".
		String ProvidersName = "";
		TelephonyManager telephonyManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		// This call is not wrapped in a try block, so a SecurityException thrown by the platform
		// reaches the caller.
		String IMSI = telephonyManager.getSubscriberId();
		// IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
		if (IMSI != null) {
			System.out.println(IMSI);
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
		// The UUID is built directly from two random longs, so its version and variant fields hold
		// whatever bits were drawn. The output is the 36-character hyphenated form in upper case.
		UUID Uuid = new UUID(new Random().nextLong(), new Random().nextLong());
		String uid = Uuid.toString().toUpperCase();
		Log.d("StatisticsUtil", "guid:=" + uid);
		return uid;
	}

	/**
	 * 返回屏幕分辨率：dm.widthPixels 屏幕宽度 * dm.heightPixels 屏幕高度
	 * **/
	public static String getDisplayMetrics(Context mContext) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		// getMetrics fills dm in place from the default display. The string gives width first,
		// then height, in pixels, for example "1080*1920".
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getPhoneNumber(Context mContext) {
		TelephonyManager telephonyManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String phoneNumber = telephonyManager.getLine1Number();
		// A null or empty number becomes "-1", so this method never returns null or "".
		if (phoneNumber == null || phoneNumber.equals("")) {
			phoneNumber = "-1";
		}
		Log.d("StatisticsUtil", "phoneNumber:=" + phoneNumber);
		return phoneNumber;
	}

	public static String getNetWork(Context mContext) {
		// The result is "WIFI", a mobile generation from getMobileNetworkType, the literal "null"
		// when no active network is connected, or "" for any other connected type.
		String mNetWorkType = "";
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = null;
		// A null ConnectivityManager leaves networkInfo null, which reports "null" instead of
		// throwing.
		if (manager != null)
			networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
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
	private static String getMobileNetworkType(Context context) {
		String s = "null";
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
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
