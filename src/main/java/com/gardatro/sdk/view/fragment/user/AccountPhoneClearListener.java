/*
 * Sets the login fragment's phoneInput to empty text; the fragment must have built that view
 * before any tap arrives.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class AccountPhoneClearListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountPhoneClearListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.phoneInput.setText("");
	}
}
