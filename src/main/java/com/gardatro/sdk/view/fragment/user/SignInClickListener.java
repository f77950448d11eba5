/*
 * Registration click. Once the agreement box is ticked and the account and password checks pass,
 * it shows a progress dialog and registers through GardaTroCore.mobileRegist.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

/**
 * Click handler for the sign-in form. Checks run in order: agreement, then isAccountValid, then
 * isPwdValid. Only the first failing check shows a toast, and nothing is sent.
 */
final class SignInClickListener implements View.OnClickListener {
	final GardaTroSignInFragment signInFragment;

	SignInClickListener(GardaTroSignInFragment signInFragment) {
		this.signInFragment = signInFragment;
	}

	@Override
	public final void onClick(View v) {
		if (signInFragment.agreementCheckBox.isChecked()) {
			if (signInFragment.isAccountValid()) {
				if (signInFragment.isPwdValid()) {
					GardaTroProgressDialog dialog = GardaTroProgressDialog
							.createDialog(signInFragment.getActivity());
					// The user cannot cancel the dialog, and it is passed to MobileRegistCallback
					// together with the user name.
					dialog.setCancelable(false);
					dialog.show();
					// The user name comes from phoneInput and the password from pwdInput, both
					// read when the button is clicked.
					String uName = signInFragment.phoneInput.getText().toString();
					String pwd = signInFragment.pwdInput.getText().toString();
					GardaTroCore.instance().mobileRegist(uName, pwd,
							new MobileRegistCallback(this,dialog,uName));
				} else {
					GardaTroToast.showMessage(signInFragment.getActivity(),
							GardaTroConfig.user.getUserLimit().getPwdTip());
				}
			} else {
				GardaTroToast.showMessage(signInFragment.getActivity(),
						GardaTroConfig.user.getUserLimit().getUnameTip());
			}
		} else {
			// GardaTroResourceUtil resolves the resource name to an id, and the fragment's
			// getString turns that id into the message text.
			GardaTroToast
					.showMessage(
							signInFragment.getActivity(),
							signInFragment
									.getString(GardaTroResourceUtil
											.getString(signInFragment.getActivity(),
													"ly_sign_uncheck_agreement")));
		}
	}

}
