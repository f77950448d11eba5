package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** A verified code leads on to the new password. */
final class ForgetPwdVerifyCallback implements GardaTroCallback {
	final GardaTroForgetPwdFragment fragment;
	private final GardaTroProgressDialog dialog;

	ForgetPwdVerifyCallback(ForgetPwdNextListener listener, GardaTroProgressDialog dialog) {
		this.fragment = listener.fragment;
		this.dialog = dialog;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			fragment.main().mLastVerPhone = fragment.phoneInput.getText().toString();
			fragment.main().mLastVerCode = fragment.codeInput.getText().toString();
			fragment.showFragment(new GardaTroInputPwdFragment());
		}
	}
}
