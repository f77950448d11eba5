package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import com.gardatro.sdk.utils.GardaTroSharedPUtils;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import org.json.JSONObject;

/** A login accepted by the server saves the account name and closes the screens. */
final class LoginCallback implements GardaTroCallback {
	final GardaTroAccountLoginFragment fragment;
	private final GardaTroProgressDialog dialog;
	private final String uName;

	LoginCallback(LoginClickListener listener, GardaTroProgressDialog dialog, String uName) {
		this.fragment = listener.loginFragment;
		this.dialog = dialog;
		this.uName = uName;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		dialog.dismiss();
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (ok) {
			GardaTroSharedPUtils.putString(fragment.getActivity(), "uname", uName);
			GardaTroMainActivity.mLastLoginAccount = uName;
			fragment.getActivity().finish();
		}
	}
}
