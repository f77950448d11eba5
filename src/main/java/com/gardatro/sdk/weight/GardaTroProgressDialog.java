package com.gardatro.sdk.weight;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner shown while a request to the account server runs. */
public class GardaTroProgressDialog extends ProgressDialog {
	private GardaTroProgressDialog(Context ctx) {
		super(ctx);
	}

	public static GardaTroProgressDialog createDialog(Context ctx) {
		GardaTroProgressDialog dialog = new GardaTroProgressDialog(ctx);
		dialog.setIndeterminate(true);
		dialog.setMessage("...");
		return dialog;
	}
}
