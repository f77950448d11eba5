package com.bririrex.game;

import android.app.Activity;

import com.bririrex.game.utils.SGLog;

/** The activity events a channel listens to; by default each is only logged. */
public class SGActivityStubBase {
	public void onCreate(Activity context) { SGLog.i("onCreate " + context.getLocalClassName()); }
	public void onResume(Activity context) { SGLog.i("onResume"); }
	public void onPause(Activity context) { SGLog.i("onPause"); }
	public void onDestroy(Activity context) { SGLog.i("onDestroy"); }
	public void onConfigurationChanged(Activity context) { SGLog.i("onConfigurationChanged"); }
}
