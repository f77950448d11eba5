/*
 * Sets the sign-in fragment's phoneInput to empty text; that view must exist before a tap reaches
 * this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class SignInClearPhoneClickListener implements View.OnClickListener {
	final GardaTroSignInFragment fragment;

	SignInClearPhoneClickListener(GardaTroSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.phoneInput.setText("");
	}
}
