package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Tapping the agreement's text ticks or unticks it. */
final class SignInAgreementClickListener implements View.OnClickListener {
	final GardaTroSignInFragment fragment;

	SignInAgreementClickListener(GardaTroSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.agreementCheckBox.toggle();
	}
}
