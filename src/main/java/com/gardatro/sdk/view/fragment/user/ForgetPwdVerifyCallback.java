/*
 * After the code is accepted, stores phone and code in main() before showing
 * GardaTroInputPwdFragment; ForgetResetPwdCallback later reads mLastVerPhone from there.
 */
package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A verified code leads on to the new password. */
final class ForgetPwdVerifyCallback extends ProgressCallback<GardaTroForgetPwdFragment> {
	ForgetPwdVerifyCallback(ForgetPwdNextListener listener, GardaTroProgressDialog dialog) {
		super(listener.fragment, dialog);
	}

	@Override
	void onSuccess() {
		fragment.main().mLastVerPhone = fragment.phoneInput.getText().toString();
		fragment.main().mLastVerCode = fragment.codeInput.getText().toString();
		fragment.showFragment(new GardaTroInputPwdFragment());
	}
}
