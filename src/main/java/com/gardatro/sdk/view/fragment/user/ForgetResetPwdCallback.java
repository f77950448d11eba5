package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** A new password opens the login screen, filled in. */
final class ForgetResetPwdCallback implements GardaTroCallback {
	final GardaTroInputPwdFragment fragment;
	private final GardaTroProgressDialog dialog;

	ForgetResetPwdCallback(ForgetResetPwdClickListener listener, GardaTroProgressDialog dialog) {
		this.fragment = listener.gardaTroInputPwdFragment;
		this.dialog = dialog;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			fragment.showLogin(fragment.main().mLastVerPhone, fragment.pwdInput.getText().toString());
		}
	}
}
