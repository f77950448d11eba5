/*
 * Sets the forgotten-password fragment's phoneInput to empty text; that view must exist before a
 * tap reaches this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class ForgetPwdPhoneClearListener implements View.OnClickListener {
	final GardaTroForgetPwdFragment fragment;

	ForgetPwdPhoneClearListener(GardaTroForgetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.phoneInput.setText("");
	}
}
