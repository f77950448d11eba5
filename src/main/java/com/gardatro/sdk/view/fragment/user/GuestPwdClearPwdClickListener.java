/*
 * Sets the guest password fragment's pwdInput to empty text; that view must exist before a tap
 * reaches this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class GuestPwdClearPwdClickListener implements View.OnClickListener {
	final GardaTroGuestPwdFragment fragment;

	GuestPwdClearPwdClickListener(GardaTroGuestPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pwdInput.setText("");
	}
}
