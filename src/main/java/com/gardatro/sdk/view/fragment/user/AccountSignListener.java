/*
 * Each tap builds a new GardaTroSignInFragment and shows it through the login fragment's
 * showFragment, never reusing an earlier instance.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Opens the sign-up screen. */
final class AccountSignListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountSignListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showFragment(new GardaTroSignInFragment());
	}
}
