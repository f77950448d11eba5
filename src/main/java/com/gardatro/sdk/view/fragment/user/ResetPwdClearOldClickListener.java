/*
 * Sets the reset fragment's oldPwdInput to empty text; the other two password fields keep their
 * contents.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class ResetPwdClearOldClickListener implements View.OnClickListener {
	final GardaTroResetPwdFragment fragment;

	ResetPwdClearOldClickListener(GardaTroResetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.oldPwdInput.setText("");
	}
}
