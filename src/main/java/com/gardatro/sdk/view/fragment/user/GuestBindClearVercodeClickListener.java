/*
 * Sets the guest bind fragment's vercodeInput to empty text; that view must exist before a tap
 * reaches this listener.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Empties the field beside it. */
final class GuestBindClearVercodeClickListener implements View.OnClickListener {
	final GardaTroGuestBindFragment fragment;

	GuestBindClearVercodeClickListener(GardaTroGuestBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.vercodeInput.setText("");
	}
}
