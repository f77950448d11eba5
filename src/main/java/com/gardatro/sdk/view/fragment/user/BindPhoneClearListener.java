/*
 * Sets the bind fragment's phoneInput to empty text; that view must exist before a tap reaches
 * this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class BindPhoneClearListener implements View.OnClickListener {
	final GardaTroBindFragment fragment;

	BindPhoneClearListener(GardaTroBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.phoneInput.setText("");
	}
}
