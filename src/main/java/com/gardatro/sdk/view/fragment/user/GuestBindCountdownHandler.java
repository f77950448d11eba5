/*
 * Runs a one-second countdown on the guest-bind send-code button using messages that repost
 * themselves. Each message has what set to 1 and arg1 holding the seconds left.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Handler;
import android.os.Message;

import com.gardatro.sdk.utils.GardaTroResourceUtil;

final class GuestBindCountdownHandler extends Handler {
	final GardaTroGuestBindFragment fragment;
	GuestBindCountdownHandler(GardaTroGuestBindFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void handleMessage(Message msg) {
		if (1 == msg.what) {
			if (msg.arg1 > 0) {
				fragment.obtainCodeButton.setEnabled(false);
				fragment.obtainCodeButton.setText(msg.arg1 + "");
				Message countMsg = new Message();
				countMsg.what = 1;
				// Starting from arg1 = 3, the button shows 3, 2 and 1 a second apart, then is
				// re-enabled with the resend text when 0 arrives.
				countMsg.arg1 = msg.arg1 - 1;
				fragment.handler.sendMessageDelayed(countMsg, 1000);
			}else {
				fragment.obtainCodeButton.setEnabled(true);
				fragment.obtainCodeButton.setText(GardaTroResourceUtil.getString(fragment.getActivity(), "ly_forget_pwd_re_send"));
			}
		}
	}
}
