/*
 * Channel activity stub for the GP SDK. On create it runs the base setup, then shows the splash
 * dialog in the configured orientation, and only when the dialog reports back does it start the GP
 * SDK through the wrapper. The other lifecycle hooks just forward to the base class.
 */
package com.bririrex.game;

import android.app.Activity;

import com.bririrex.game.model.SGVar;

public class GUOPANActivityStubImpl extends SGActivityStubBase {
	private static GUOPANActivityStubImpl   uniqueInstance = null;
	public static GUOPANActivityStubImpl instance(){
		if(null == uniqueInstance){
				uniqueInstance = new GUOPANActivityStubImpl();
			
		}
		return uniqueInstance;
	}
	@Override
	public void  onCreate(final Activity context) {
		super.onCreate(context);
		// SDK init waits for the splash callback, so the wrapper has no activity until the splash
		// reports its result.
		SGSplashDialog.show(context, SGVar.orientation, new SGSplashDialog.ICallBack(){

			@Override
			public void onResult() {
					GUOPANWrapper.instance().init(context);
			
			}			
		});
	}
	@Override
	public void onResume(Activity context) {
		super.onResume(context);
	}
	@Override
	public void onPause(Activity context) {
		super.onPause(context);
	}
	@Override
	public void onDestroy(Activity context) {
		super.onDestroy(context);
	}
	@Override
	public void onConfigurationChanged(Activity context) {
		super.onConfigurationChanged(context);
	}

}
