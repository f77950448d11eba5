/*
 * Validates the forgot-password form, then submits the phone number and verification code to
 * GardaTroCore with a progress dialog shown while the request runs.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

final class ForgetPwdNextListener implements View.OnClickListener {
	final GardaTroForgetPwdFragment fragment;
	ForgetPwdNextListener(GardaTroForgetPwdFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		String phoneStr = fragment.phoneInput.getText().toString();
		// The bounds are inclusive and come from the configured user limits. With limits of 6 and
		// 20, a 5-character entry shows the tip and stops here.
		if (phoneStr.length() < GardaTroConfig.user.getUserLimit().getUnameLenMin() || phoneStr.length() > GardaTroConfig.user.getUserLimit().getUnameLenMax()) {
			GardaTroToast.showMessage(fragment.getActivity(),GardaTroConfig.user.getUserLimit().getUnameTip());
			return;
		}
		if (GardaTroUtils.isNullOrEmpty(fragment.codeInput.getText().toString())) {
			GardaTroToast.showMessage(
					fragment.getActivity(),
					fragment.getString(GardaTroResourceUtil.getString(fragment.getActivity(),
					"ly_forget_pwd_invaild_ver_code")));
			return;
		}
		// The dialog is shown only after both checks pass, and is handed to
		// ForgetPwdVerifyCallback along with this listener.
		GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(fragment.getActivity());
		dialog.show();
		// Both fields are read again here rather than reusing phoneStr; the constant 2 is passed
		// through unchanged.
		GardaTroCore.instance().verVerCode(fragment.getActivity(), fragment.phoneInput.getText().toString(), fragment.codeInput.getText().toString(),
				2, new ForgetPwdVerifyCallback(this,dialog));
	}
}
