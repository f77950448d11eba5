package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** A new account opens the login screen, filled in. */
final class MobileRegistCallback implements GardaTroCallback {
	final GardaTroSignInFragment fragment;
	private final GardaTroProgressDialog dialog;
	private final String uName;

	MobileRegistCallback(SignInClickListener listener, GardaTroProgressDialog dialog, String uName) {
		this.fragment = listener.signInFragment;
		this.dialog = dialog;
		this.uName = uName;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			fragment.showLogin(uName, fragment.pwdInput.getText().toString());
		}
	}
}
