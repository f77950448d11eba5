package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.utils.GardaTroSharedPUtils;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;

/** A login accepted by the server saves the account name and closes the screens. */
final class LoginCallback extends ProgressCallback<GardaTroAccountLoginFragment> {
	private final String uName;

	LoginCallback(LoginClickListener listener, GardaTroProgressDialog dialog, String uName) {
		super(listener.loginFragment, dialog);
		this.uName = uName;
	}

	@Override
	void onSuccess() {
		GardaTroSharedPUtils.putString(fragment.getActivity(), "uname", uName);
		GardaTroMainActivity.mLastLoginAccount = uName;
		fragment.getActivity().finish();
	}
}
