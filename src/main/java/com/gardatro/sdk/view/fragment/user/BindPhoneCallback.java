package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.view.GardaTroBaseFragment;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

import org.json.JSONObject;

/** A bound phone, of a user or of a guest who now has an account, closes the screens. */
final class BindPhoneCallback implements GardaTroCallback {
	final GardaTroBaseFragment fragment;
	private final GardaTroProgressDialog dialog;

	BindPhoneCallback(BindSubmitClickListener listener, GardaTroProgressDialog dialog) {
		this.fragment = listener.bindFragment;
		this.dialog = dialog;
	}

	BindPhoneCallback(GuestPwdFinishClickListener listener, GardaTroProgressDialog dialog, String account) {
		this.fragment = listener.gardaTroGuestPwdFragment;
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
