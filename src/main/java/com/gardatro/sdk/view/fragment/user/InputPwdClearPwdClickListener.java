/*
 * Sets the input-password fragment's pwdInput to empty text; that view must exist before a tap
 * reaches this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class InputPwdClearPwdClickListener implements View.OnClickListener {
	final GardaTroInputPwdFragment fragment;

	InputPwdClearPwdClickListener(GardaTroInputPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pwdInput.setText("");
	}
}
