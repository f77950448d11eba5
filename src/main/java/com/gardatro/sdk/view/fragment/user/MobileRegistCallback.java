/*
 * On a successful sign-up, opens login prefilled with the account name captured when the request
 * began and the password still in pwdInput.
 */
package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A new account opens the login screen, filled in. */
final class MobileRegistCallback extends ProgressCallback<GardaTroSignInFragment> {
	private final String uName;

	MobileRegistCallback(SignInClickListener listener, GardaTroProgressDialog dialog, String uName) {
		super(listener.signInFragment, dialog);
		this.uName = uName;
	}

	@Override
	void onSuccess() {
		fragment.showLogin(uName, fragment.pwdInput.getText().toString());
	}
}
