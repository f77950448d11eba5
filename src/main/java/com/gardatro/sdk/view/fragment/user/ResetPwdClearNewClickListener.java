/*
 * Sets the reset fragment's newPwdInput to empty text; the other two password fields keep their
 * contents.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class ResetPwdClearNewClickListener implements View.OnClickListener {
	final GardaTroResetPwdFragment fragment;

	ResetPwdClearNewClickListener(GardaTroResetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.newPwdInput.setText("");
	}
}
