/*
 * Sets the bind fragment's codeInput to empty text; that view must exist before a tap reaches this
 * listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class BindCodeClearListener implements View.OnClickListener {
	final GardaTroBindFragment fragment;

	BindCodeClearListener(GardaTroBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.codeInput.setText("");
	}
}
