/*
 * Hands the back tap to GardaTroResetPwdFragment.back(); the listener keeps only the fragment it
 * was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class ResetPwdBackClickListener implements View.OnClickListener {
	final GardaTroResetPwdFragment fragment;

	ResetPwdBackClickListener(GardaTroResetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
