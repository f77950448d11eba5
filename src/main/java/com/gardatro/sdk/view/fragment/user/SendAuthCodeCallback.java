package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;

import org.json.JSONObject;

/** A sent code starts the countdown on the send button; a refused one lets it be tapped again. */
final class SendAuthCodeCallback implements GardaTroCallback {
	final GardaTroBindFragment fragment;

	SendAuthCodeCallback(BindSendCodeClickListener listener) {
		this.fragment = listener.bindFragment;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		fragment.onCodeSent(ok, msg, fragment.sendCodeButton, fragment.progressBar, fragment.countdownHandler);
	}
}
