/*
 * Account login click. When both the account and password checks pass, it shows a progress dialog
 * and calls GardaTroCore.login.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

/**
 * Click handler for account login. It shows the username tip when isAccountValid is false and the
 * password tip when isPwdValid is false.
 */
final class LoginClickListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment loginFragment;

	LoginClickListener(GardaTroAccountLoginFragment loginFragment) {
		this.loginFragment = loginFragment;
	}

	@Override
	public final void onClick(View v) {
		if (loginFragment.isAccountValid()) {
			if (loginFragment.isPwdValid()) {
				GardaTroProgressDialog dialog = GardaTroProgressDialog
						.createDialog(loginFragment.getActivity());
				// Not cancelable, so the back key cannot close it; it stays until code dismisses
				// it, and LoginCallback receives it.
				dialog.setCancelable(false);
				dialog.show();
				// The user name is read from the field named phoneInput.
				String uName = loginFragment.phoneInput.getText().toString();
				String pwd = loginFragment.pwdInput.getText().toString();
				// LoginCallback also gets the user name entered here.
				GardaTroCore.instance().login(uName, pwd,
						new LoginCallback(this,dialog,uName));
			} else {
				GardaTroToast.showMessage(loginFragment.getActivity(),
						GardaTroConfig.user.getUserLimit().getPwdTip());
			}
		} else {
			GardaTroToast.showMessage(loginFragment.getActivity(),
					GardaTroConfig.user.getUserLimit().getUnameTip());
		}
	}

}
