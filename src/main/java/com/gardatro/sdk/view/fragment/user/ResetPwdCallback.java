package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** A changed password closes the screens. */
final class ResetPwdCallback implements GardaTroCallback {
	final GardaTroResetPwdFragment fragment;
	private final GardaTroProgressDialog dialog;

	ResetPwdCallback(ResetPwdClickListener listener, GardaTroProgressDialog dialog) {
		this.fragment = listener.gardaTroResetPwdFragment;
		this.dialog = dialog;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			fragment.getActivity().finish();
		}
	}
}
