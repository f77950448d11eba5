/*
 * Shows a full-screen dialog with the app's label on a solid background, then after 1500 ms on the
 * main looper dismisses it and calls back.
 */
package com.bririrex.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Shows the app's name full screen for 1.5 s, then closes and calls back. */
public class SGSplashDialog {

	public interface ICallBack {
		void onResult();
	}

	public static void show(Context context, int orientation, final ICallBack callBack) {
		final Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		TextView splash = new TextView(context);
		splash.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
		splash.setGravity(Gravity.CENTER);
		splash.setTextColor(Color.WHITE);
		splash.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
		dialog.setContentView(splash);
		// Not cancelable, so back can't close the splash and onResult runs only when the delay
		// ends.
		dialog.setCancelable(false);
		dialog.show();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				dialog.dismiss();
				// Dismissed first, so the callback runs with the splash already gone.
				callBack.onResult();
			}
		}, 1500);
	}
}
