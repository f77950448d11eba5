/*
 * Resend-code countdown for the forgot-password screen. Each message with what 1 and arg1 above 0
 * shows arg1 on a disabled button and queues arg1 minus 1 a second later.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Handler;
import android.os.Message;

import com.gardatro.sdk.utils.GardaTroResourceUtil;

/**
 * 倒计时处理器
 */
final class ForgetPwdCountdownHandler extends Handler {

	final GardaTroForgetPwdFragment forgetPwdFragment;

	ForgetPwdCountdownHandler(GardaTroForgetPwdFragment forgetPwdFragment) {
		this.forgetPwdFragment = forgetPwdFragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (1 == msg.what) {
			if (msg.arg1 > 0) {
				forgetPwdFragment.sendCodeButton.setEnabled(false);
				forgetPwdFragment.sendCodeButton.setText("" + msg.arg1);
				Message countdownMsg = new Message();
				countdownMsg.what = 1;
				countdownMsg.arg1 = msg.arg1 - 1;
				forgetPwdFragment.countdownHandler.sendMessageDelayed(countdownMsg, 1000);

			} else {
				// At 0 no further message is queued and the button is enabled with the resend
				// text, so a start of 60 ends about 60 seconds later.
				forgetPwdFragment.sendCodeButton.setEnabled(true);
				forgetPwdFragment.sendCodeButton
						.setText(GardaTroResourceUtil.getString(forgetPwdFragment
								.getActivity(), "ly_forget_pwd_re_send"));
			}
		}
	}
}
