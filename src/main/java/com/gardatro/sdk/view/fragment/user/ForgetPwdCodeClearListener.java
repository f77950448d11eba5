/*
 * Sets the forgotten-password fragment's codeInput to empty text; that view must exist before a
 * tap reaches this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class ForgetPwdCodeClearListener implements View.OnClickListener {
	final GardaTroForgetPwdFragment fragment;

	ForgetPwdCodeClearListener(GardaTroForgetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.codeInput.setText("");
	}
}
