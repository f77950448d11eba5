package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity. It hands itself to SuperSdkForJava, starts the SDK and forwards the
 * activity calls that the SDK listens to.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SuperSdkForJava.setActivity(this);
		SuperSdkForJava.initSDK();
	}

	/** Gives the game view the input focus back, e.g. after an SDK dialog closes. */
	public void requestFocus() {
		getWindow().getDecorView().requestFocus();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SuperSdkForJava.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperSdkForJava.onNewIntent(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SuperSdkForJava.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SuperSdkForJava.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperSdkForJava.onRestart();
	}

	@Override
	protected void onDestroy() {
		SuperSdkForJava.onDestroy();
		super.onDestroy();
	}
}
