package com.gardatro.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.Stack;
import com.gardatro.sdk.GardaTroConstant.SIM_TYPE;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

/**
 *包含各种设备的工具类
 * 包括最基本的获取IMEI号 手机设备号 
 *获取IP地址 
 */
public class GardaTroDeviceUtils {
	/**
	 * 获取openudid，先判断是否存在openudid，有则直接返回；
	 * 没有则先获取IMEI, 用md5加密后存;若IMEI为空，则获取android id，md5加密后存
	 *获取openudid
	 */
	private static String openUDID = null;
	/**
	 * The first call computes the value and stores it in the static field; later calls return the
	 * stored value without touching the telephony service.
	 */
	public static String getOpenUDID(Context context) {
		// The check uses isNullOrEmpty, so an empty cached value is computed again rather than
		// returned.
		if(!GardaTroUtils.isNullOrEmpty(openUDID)){
			return openUDID;
		}
		// The device id is tried first. The Android id is read only when the device id comes back
		// null or empty, so devices that report a device id never have their Android id queried.
		String IMEI =  getLocalDeviceId(context);
		String androidId = "";
		if(GardaTroUtils.isNullOrEmpty(IMEI)){
			androidId =  getLocalAndroidId(context);
		}
		String result = GardaTroUtils.isNullOrEmpty(IMEI) ? androidId : IMEI;
		// The hash is cached and returned, not the raw id, so callers see one value for the whole
		// process lifetime even if the underlying ids change later.
		openUDID = GardaTroUtils.md5(result);
		return openUDID;
	}
	/**
	 *  获取IMEI，作为终端的唯一识别码
	 */
	public static String getLocalDeviceId(Context context){
		TelephonyManager tManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// The lookup is delegated to Stack, which is given the telephony manager.
		return Stack.getDeviceId(tManager);
	}
	/**
	 *  获取android id
	 */
	public static String getLocalAndroidId(Context context){
		// Secure.ANDROID_ID is read through Stack, using the context's content resolver.
		return Stack.systemGetString(context.getContentResolver(),Secure.ANDROID_ID);
		
	}
	
	/**
	 * 获取当前网络连接类型，未连接时返回-1
	 */
	public static int getConnectType(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
	    // Any active network that is both available and connected counts. A null active network,
	    // meaning no connection, yields -1.
	    boolean isConnected = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
	    // A connected network returns a ConnectivityManager type constant such as TYPE_WIFI or
	    // TYPE_MOBILE.
	    return isConnected ? activeNetwork.getType() : -1;
	}
	/**
	 * 获取手机型号
	 */
	public static String getDeviceModel() {
		return Build.MODEL;
	}
	/**
	 * 获取Android系统版本
	 */
	public static String getDeviceVersion() {
		return Build.VERSION.RELEASE;
	}
	/** 获取SD卡存储状态 */
	public static boolean hasSDcard() {
		// Returns true only when the state string equals MEDIA_MOUNTED, so storage mounted
		// read-only gives false.
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}
	/**
	 * 获取 SIM 卡类型
	 */
	public static SIM_TYPE getSimType(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The subscriber id is matched by prefix only. A null or empty id means there is no SIM
		// information, and NONE is returned.
		String operator = mTelephonyMgr.getSubscriberId();
		if (operator == null || GardaTroUtils.isNullOrEmpty(operator))
			return SIM_TYPE.NONE;
		// An id starting with 46000, 46002 or 46007 gives CMCC. None of the listed prefixes
		// overlap, so the order of the checks does not change the result.
		if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007"))
			return SIM_TYPE.CMCC;
		if (operator.startsWith("46001"))
			return SIM_TYPE.CUCC;
		if (operator.startsWith("46003"))
			return SIM_TYPE.CTCC;
		// A present id with none of the listed prefixes gives UNKNOWN.
		return SIM_TYPE.UNKNOWN;
	}
	/** 
	 * 获取本机IP地址
	 */
	public static String getIPAddress(boolean useIPv4) {
    	// This fallback is returned when no address of the requested family exists, or when
    	// enumeration throws.
    	String ret = "127.0.0.1";
    	try {
    		List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
            	List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                	if (!addr.isLoopbackAddress()) {
                		// Upper-casing changes only the hex letters of IPv6 strings; IPv4 strings
                		// pass through unchanged.
                		String sAddr = addr.getHostAddress().toUpperCase();
                		boolean isIPv4 = InetAddressUtils.isIPv4Address(sAddr); 
                		// The first non-loopback address of the requested family wins, so
                		// interface enumeration order decides which one is returned.
                		if (useIPv4)  {
                			 if (isIPv4) {
                			        return sAddr;	
                			        }
                			}else {
	                    		if (!isIPv4) {	
		                    		// The scope suffix is stripped, for example "FE80::1%WLAN0"
		                    		// becomes "FE80::1".
		                    		int delim = sAddr.indexOf('%');
		                    		return delim<0 ? sAddr : sAddr.substring(0, delim);
	                    		}
                		}
                	}
                }
            }
        } catch (Exception e) {
        	
        }
        return ret;
    }
    /**
     * 根据网卡名获取MAC地址,wlan0为无线网卡，如果传入null,就算返回第一张网卡的MAC地址
     */
    public static String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // With a name, interfaces are compared case-insensitively and the others are
                // skipped. With null, the first interface enumerated is used.
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName))
                        continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // Returns "" as soon as the selected interface has no hardware address, without
                // trying later interfaces.
                if (mac == null)
                    return "";
                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Drops the trailing colon: bytes 0x0A, 0xBC build "0A:BC:" and return "0A:BC". An
                // empty array leaves the buffer empty and returns "".
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Throwable e) {
        }
        // Reached when no interface name matches, or after any Throwable is swallowed above.
        return "";
    }
    
	/**
	 * 获取WIFI SSID
	 */
	public static String getWifiSSID(Context context) {
		if (null == context) {
			return "";
		}
		String wifi = "";
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// WifiManager is consulted only when the Wi-Fi NetworkInfo reports CONNECTED; otherwise
		// the initial "" is returned.
		if (networkinfo != null && networkinfo.getState() == NetworkInfo.State.CONNECTED) {
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiinfo = wifiManager.getConnectionInfo();
			if (null == wifiinfo) {
				return "";
			} else {
				// The SSID string is returned exactly as getSSID gives it.
				wifi = wifiinfo.getSSID();
			}
		}
		return wifi;
	}
}
