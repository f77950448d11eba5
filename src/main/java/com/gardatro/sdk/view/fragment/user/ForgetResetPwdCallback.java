/*
 * On success, opens login prefilled with the phone saved earlier in main().mLastVerPhone and the
 * new password still typed in pwdInput.
 */
package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A new password opens the login screen, filled in. */
final class ForgetResetPwdCallback extends ProgressCallback<GardaTroInputPwdFragment> {
	ForgetResetPwdCallback(ForgetResetPwdClickListener listener, GardaTroProgressDialog dialog) {
		super(listener.gardaTroInputPwdFragment, dialog);
	}

	@Override
	void onSuccess() {
		fragment.showLogin(fragment.main().mLastVerPhone, fragment.pwdInput.getText().toString());
	}
}
