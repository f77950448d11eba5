/*
 * Hands the back tap to GardaTroSignInFragment.back(); the listener keeps only the fragment it was
 * built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class SignInBackClickListener implements View.OnClickListener {
	final GardaTroSignInFragment fragment;

	SignInBackClickListener(GardaTroSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
