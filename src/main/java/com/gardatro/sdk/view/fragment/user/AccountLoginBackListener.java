/*
 * Hands the back tap to GardaTroAccountLoginFragment.back(); the listener keeps only the fragment
 * it was built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class AccountLoginBackListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountLoginBackListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
