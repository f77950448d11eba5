/*
 * Hands the back tap to GardaTroGuestBindFragment.back(); the listener keeps only the fragment it
 * was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class GuestBindBackClickListener implements View.OnClickListener {
	final GardaTroGuestBindFragment fragment;

	GuestBindBackClickListener(GardaTroGuestBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
