package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.view.GardaTroBaseFragment;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

import org.json.JSONObject;

/** An answer awaited behind a progress dialog: closes the dialog, toasts the answer, and on success moves on. */
abstract class ProgressCallback<F extends GardaTroBaseFragment> implements GardaTroCallback {
	final F fragment;
	private final GardaTroProgressDialog dialog;

	ProgressCallback(F fragment, GardaTroProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			onSuccess();
		}
	}

	abstract void onSuccess();
}
