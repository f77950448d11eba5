package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A verified code leads the guest on to choose an account name and password. */
final class VerVerCodeCallback extends ProgressCallback<GardaTroGuestBindFragment> {
	VerVerCodeCallback(NextStepClickListener listener, GardaTroProgressDialog dialog) {
		super(listener.gardaTroGuestBindFragment, dialog);
	}

	@Override
	void onSuccess() {
		fragment.main().mLastVerPhone = fragment.phoneInput.getText().toString();
		fragment.main().mLastVerCode = fragment.vercodeInput.getText().toString();
		fragment.showFragment(new GardaTroGuestPwdFragment());
	}
}
