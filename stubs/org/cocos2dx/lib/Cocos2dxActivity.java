/*
 * Stand-in for the cocos2d-x engine's activity. The engine itself (GL view, Lua VM) is not part of
 * this project; here the "GL thread" is the UI thread, so queued engine work runs in order there.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
