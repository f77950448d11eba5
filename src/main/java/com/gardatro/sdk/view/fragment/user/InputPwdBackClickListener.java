/*
 * Hands the back tap to GardaTroInputPwdFragment.back(); the listener keeps only the fragment it
 * was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class InputPwdBackClickListener implements View.OnClickListener {
	final GardaTroInputPwdFragment fragment;

	InputPwdBackClickListener(GardaTroInputPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
