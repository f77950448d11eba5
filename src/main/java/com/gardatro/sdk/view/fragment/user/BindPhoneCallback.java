package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.view.GardaTroBaseFragment;
import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A bound phone, of a user or of a guest who now has an account, closes the screens. */
final class BindPhoneCallback extends ProgressCallback<GardaTroBaseFragment> {

	BindPhoneCallback(BindSubmitClickListener listener, GardaTroProgressDialog dialog) {
		super(listener.bindFragment, dialog);
	}

	BindPhoneCallback(GuestPwdFinishClickListener listener, GardaTroProgressDialog dialog, String account) {
		super(listener.gardaTroGuestPwdFragment, dialog);
	}

	@Override
	void onSuccess() {
		fragment.getActivity().finish();
	}
}
