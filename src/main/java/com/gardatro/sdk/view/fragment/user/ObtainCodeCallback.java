package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.engine.GardaTroCallback;

import org.json.JSONObject;

/** A sent code starts the countdown on the send button; a refused one lets it be tapped again. */
final class ObtainCodeCallback implements GardaTroCallback {
	final GardaTroGuestBindFragment fragment;

	ObtainCodeCallback(ObtainCodeClickListener listener) {
		this.fragment = listener.gardaTroGuestBindFragment;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		fragment.onCodeSent(ok, msg, fragment.obtainCodeButton, fragment.obtainCodeProgress, fragment.handler);
	}
}
