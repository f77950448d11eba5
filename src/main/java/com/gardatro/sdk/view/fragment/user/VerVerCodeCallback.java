package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** A verified code leads the guest on to choose an account name and password. */
final class VerVerCodeCallback implements GardaTroCallback {
	final GardaTroGuestBindFragment fragment;
	private final GardaTroProgressDialog dialog;

	VerVerCodeCallback(NextStepClickListener listener, GardaTroProgressDialog dialog) {
		this.fragment = listener.gardaTroGuestBindFragment;
		this.dialog = dialog;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			fragment.main().mLastVerPhone = fragment.phoneInput.getText().toString();
			fragment.main().mLastVerCode = fragment.vercodeInput.getText().toString();
			fragment.showFragment(new GardaTroGuestPwdFragment());
		}
	}
}
