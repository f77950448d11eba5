/*
 * Checks the elvano and torlalio DeviceUtil classes and GardaTroDeviceUtils against Robolectric
 * shadows of the telephony, connectivity and Wi-Fi services and of secure settings. Each test sets
 * shadow state first and then compares the utilities' answers, so every expectation traces back to
 * values set just above it.
 */
package com.gardatro.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.gardatro.sdk.GardaTroConstant.SIM_TYPE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** The three device-utility classes, each a library the game calls. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
	Application app = RuntimeEnvironment.getApplication();
	/**
	 * Tests set these two services' shadows; the utilities fetch the same services from app.
	 */
	TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
	ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

	@Test
	public void readsTheDeviceWithThePhonePermission() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(telephony).setDeviceId("860000000000001");
		shadowOf(telephony).setSubscriberId("460010123456789");
		// With the permission, the elvano and torlalio ids append _0_0 to the device id, while
		// getLocalDeviceId returns it bare.
		assertEquals("860000000000001_0_0", com.elvano.imsdk.speech.util.DeviceUtil.getDeviceID(app));
		assertEquals("860000000000001_0_0", com.torlalio.flycode.util.DeviceUtil.getDeviceID(app));
		assertEquals("860000000000001", GardaTroDeviceUtils.getLocalDeviceId(app));
		// kept for the whole process once made, so other tests may have made it first
		assertTrue(GardaTroDeviceUtils.getOpenUDID(app).matches("[0-9a-f]{32}"));
		// The subscriber id set above gives CUCC here and chinaUnicom from both DeviceUtil
		// classes; a null subscriber id gives NONE.
		assertEquals(SIM_TYPE.CUCC, GardaTroDeviceUtils.getSimType(app));
		assertEquals("chinaUnicom", com.torlalio.flycode.util.DeviceUtil.getProvidersName(app));
		assertEquals("chinaUnicom", com.elvano.imsdk.speech.util.DeviceUtil.getProvidersName(app));
		shadowOf(telephony).setSubscriberId(null);
		assertEquals(SIM_TYPE.NONE, GardaTroDeviceUtils.getSimType(app));

		assertEquals(Build.MODEL, com.elvano.imsdk.speech.util.DeviceUtil.getMODEL());
		assertEquals(Build.MODEL, GardaTroDeviceUtils.getDeviceModel());
		assertEquals(Build.VERSION.RELEASE, GardaTroDeviceUtils.getDeviceVersion());
		assertTrue(com.torlalio.flycode.util.DeviceUtil.getDisplayMetrics(app).matches("\\d+\\*\\d+"));
		assertTrue(com.elvano.imsdk.speech.util.DeviceUtil.getUUID(app).matches("[0-9A-F-]{36}"));
		// No number is set on the shadow, so getPhoneNumber answers -1.
		assertEquals("-1", com.torlalio.flycode.util.DeviceUtil.getPhoneNumber(app));
		// Host-dependent values are checked by shape only: a dotted IPv4 form, and a MAC that may
		// be empty.
		assertTrue(GardaTroDeviceUtils.getIPAddress(true).matches("[0-9.]+"));
		assertTrue(GardaTroDeviceUtils.getMACAddress(null).matches("([0-9A-F]{2}(:[0-9A-F]{2})*)?"));
	}

	@Test
	public void fallsBackWithoutThePhonePermission() {
		shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		// With the permission denied, the elvano id falls to 0_0_0, the local device id is null,
		// and the Android id comes from Settings.Secure.
		assertEquals("0_0_0", com.elvano.imsdk.speech.util.DeviceUtil.getDeviceID(app));
		assertNull(GardaTroDeviceUtils.getLocalDeviceId(app));
		assertEquals("a1b2c3d4e5f60718", GardaTroDeviceUtils.getLocalAndroidId(app));
		// Without the permission the torlalio providers name is empty rather than a carrier.
		assertEquals("", com.torlalio.flycode.util.DeviceUtil.getProvidersName(app));
	}

	private static NetworkInfo connected(int type, String name) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
		// newInstance takes no type name, so the name getTypeName reports is set by reflection.
		ReflectionHelpers.setField(info, "mTypeName", name);
		return info;
	}

	@Test
	public void tellsTheNetwork() {
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// No active network: the elvano class returns the string "null" and getConnectType returns
		// -1.
		assertEquals("null", com.elvano.imsdk.speech.util.DeviceUtil.getNetWork(app));
		assertEquals(-1, GardaTroDeviceUtils.getConnectType(app));

		NetworkInfo mobile = connected(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		shadowOf(connectivity).setActiveNetworkInfo(mobile);
		shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
		// On mobile the telephony network type picks the generation: UMTS reads as 3G and EDGE as
		// 2G.
		assertEquals("3G", com.torlalio.flycode.util.DeviceUtil.getNetWork(app));
		shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
		assertEquals("2G", com.elvano.imsdk.speech.util.DeviceUtil.getNetWork(app));

		NetworkInfo wifi = connected(ConnectivityManager.TYPE_WIFI, "WIFI");
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
		// The Wi-Fi info is set both as active and for TYPE_WIFI, and getWifiSSID returns the SSID
		// wrapped in double quotes.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("home");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		assertEquals("WIFI", com.torlalio.flycode.util.DeviceUtil.getNetWork(app));
		assertEquals(ConnectivityManager.TYPE_WIFI, GardaTroDeviceUtils.getConnectType(app));
		assertEquals("\"home\"", GardaTroDeviceUtils.getWifiSSID(app));
	}
}
