/*
 * Checks the phone field, swaps the send button for a spinner, and asks GardaTroCore to send a
 * code; the answer goes to the fragment's onCodeSent together with the button, spinner and
 * countdown handler.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;
import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** Asks the server to send a code to the phone, for a forgotten password. */
final class ForgetPwdSendCodeListener implements View.OnClickListener {
	final GardaTroForgetPwdFragment fragment;

	ForgetPwdSendCodeListener(GardaTroForgetPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String phone = fragment.phoneInput.getText().toString();
		// An empty phone only shows the invalid-phone toast: the button stays as it was and no
		// request goes out.
		if (GardaTroUtils.isNullOrEmpty(phone)) {
			GardaTroToast.showMessage(fragment.getActivity(), fragment.getString(GardaTroResourceUtil.getString(fragment.getActivity(), "ly_sign_invaild_phone")));
			return;
		}
		fragment.codeInput.requestFocus();
		// The button is disabled and blanked before the request, so repeat taps cannot send a
		// second one while the first is pending.
		fragment.sendCodeButton.setEnabled(false);
		fragment.sendCodeButton.setText("");
		fragment.progressBar.setVisibility(View.VISIBLE);
		GardaTroCore.instance().sendAuthCode(fragment.getActivity(), phone, 2, new GardaTroCallback() {
			public void onResult(boolean ok, String msg, JSONObject data) {
				fragment.onCodeSent(ok, msg, fragment.sendCodeButton, fragment.progressBar, fragment.countdownHandler);
			}
		});
	}
}
