/*
 * Binds a phone number to the account when the bind form passes validation.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

/**
 * Submits the phone and code for binding. isPhoneNumber is checked first, then isVerCodeValid. Each
 * failure shows its own toast, and nothing is sent.
 */
final class BindSubmitClickListener implements View.OnClickListener {
	final GardaTroBindFragment bindFragment;

	BindSubmitClickListener(GardaTroBindFragment bindFragment) {
		this.bindFragment = bindFragment;
	}

	@Override
	public final void onClick(View v) {
		if (bindFragment.isPhoneNumber()) {
			if (bindFragment.isVerCodeValid()) {
		        // A new progress dialog is shown on each submit and handed to BindPhoneCallback
		        // along with this listener; unlike the login forms, it is left cancelable.
		        final GardaTroProgressDialog dialog = GardaTroProgressDialog
		                .createDialog(bindFragment.getActivity());
		        dialog.show();
				// The phone and code are read from the inputs at click time and passed to
				// bindPhoneSigner.
				GardaTroCore.instance().bindPhoneSigner(bindFragment.getActivity(), bindFragment.phoneInput.getText().toString(),
						bindFragment.codeInput.getText().toString(),
						new BindPhoneCallback(this, dialog));
			} else {
				// Reached when the phone is valid but the code is not.
				GardaTroToast.showMessage(bindFragment.getActivity(), bindFragment
						.getString(GardaTroResourceUtil.getString(
								bindFragment.getActivity(), "ly_forget_pwd_invaild_ver_code")));
			}
		} else {
			GardaTroToast.showMessage(bindFragment.getActivity(), bindFragment
					.getString(GardaTroResourceUtil.getString(
							bindFragment.getActivity(), "ly_sign_invaild_phone")));
		}
	}

}
