/*
 * Hands the back tap to GardaTroGuestPwdFragment.back(); the listener keeps only the fragment it
 * was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class GuestPwdBackClickListener implements View.OnClickListener {
	final GardaTroGuestPwdFragment fragment;

	GuestPwdBackClickListener(GardaTroGuestPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
