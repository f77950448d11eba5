/*
 * Hands the back tap to GardaTroForgetPwdFragment.back(); the listener keeps only the fragment it
 * was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class ForgetPwdBackListener implements View.OnClickListener {
	final GardaTroForgetPwdFragment fragment;

	ForgetPwdBackListener(GardaTroForgetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
