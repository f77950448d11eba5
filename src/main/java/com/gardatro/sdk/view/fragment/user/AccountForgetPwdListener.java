/*
 * Each tap builds a new GardaTroForgetPwdFragment and hands it to the login fragment's
 * showFragment, so no screen instance is reused.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Opens the forgotten-password screen. */
final class AccountForgetPwdListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountForgetPwdListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showFragment(new GardaTroForgetPwdFragment());
	}
}
