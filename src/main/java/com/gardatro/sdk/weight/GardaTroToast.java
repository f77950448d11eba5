/*
 * Shows a message as a short Android toast in the given context.
 */
package com.gardatro.sdk.weight;

import android.content.Context;
import android.widget.Toast;

public class GardaTroToast {
	public static void showMessage(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}
}
