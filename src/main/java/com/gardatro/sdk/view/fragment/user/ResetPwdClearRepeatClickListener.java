/*
 * Sets the reset fragment's repeatPwdInput to empty text; the other two password fields keep their
 * contents.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class ResetPwdClearRepeatClickListener implements View.OnClickListener {
	final GardaTroResetPwdFragment fragment;

	ResetPwdClearRepeatClickListener(GardaTroResetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.repeatPwdInput.setText("");
	}
}
