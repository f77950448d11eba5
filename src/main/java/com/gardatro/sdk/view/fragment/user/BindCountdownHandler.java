/*
 * Resend-code countdown for the bind screen, driven by messages whose what is 1 and whose arg1 is
 * the seconds left.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Handler;
import android.os.Message;

import com.gardatro.sdk.utils.GardaTroResourceUtil;

/**
 * 倒计时处理器
 */
final class BindCountdownHandler extends Handler {
	
	final GardaTroBindFragment bindFragment;

	BindCountdownHandler(GardaTroBindFragment bindFragment) {
		this.bindFragment = bindFragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (1 == msg.what) {
			// An arg1 of 3 shows 3, 2 and 1 a second apart, then the resend text with the button
			// enabled again. Messages with any other what value are ignored.
			if (msg.arg1 > 0) {
				bindFragment.sendCodeButton.setEnabled(false);
				bindFragment.sendCodeButton.setText("" + msg.arg1);
				Message countdownMsg = new Message();
				countdownMsg.what = 1;
				countdownMsg.arg1 = msg.arg1 - 1;
				bindFragment.countdownHandler.sendMessageDelayed(countdownMsg, 1000);
				
			} else {
				bindFragment.sendCodeButton.setText(GardaTroResourceUtil.getString(
						bindFragment.getActivity(), "ly_forget_pwd_re_send"));
				bindFragment.sendCodeButton.setEnabled(true);
			}
		}
	}
}
