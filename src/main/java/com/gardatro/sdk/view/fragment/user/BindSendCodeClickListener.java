/*
 * Send-code click on the bind screen. A valid phone number starts the code request; an invalid one
 * only shows the invalid-phone toast.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.weight.GardaTroToast;

final class BindSendCodeClickListener implements View.OnClickListener {
	final GardaTroBindFragment bindFragment;

	BindSendCodeClickListener(GardaTroBindFragment bindFragment) {
		this.bindFragment = bindFragment;
	}

	@Override
	public final void onClick(View v) {
		if (bindFragment.isPhoneNumber()) {
			// Shows the code field and disables the send button with empty text. Nothing in this
			// method enables the button again.
			bindFragment.codeInput.setVisibility(View.VISIBLE);
			bindFragment.codeInput.requestFocus();
			bindFragment.sendCodeButton.setEnabled(false);
			bindFragment.sendCodeButton.setText("");
			// The request uses the current phone text with argument 1, and its result goes to a
			// SendAuthCodeCallback that holds this listener.
			GardaTroCore.instance().sendAuthCode(bindFragment.getActivity(),
					bindFragment.phoneInput.getText().toString(),1,
					new SendAuthCodeCallback(this));
		} else {
			GardaTroToast.showMessage(bindFragment.getActivity(), bindFragment
					.getString(GardaTroResourceUtil.getString(
							bindFragment.getActivity(), "ly_sign_invaild_phone")));
		}

	}

}
