package com.gardatro.sdk.view.fragment.pay;

import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.weight.GardaTroToast;

import org.json.JSONObject;

/** Shows and reports the payment's result; a paid order closes the screen, else the grid works again. */
final class PayAlipayCallback implements GardaTroCallback {
	final GardaTroPayFragment fragment;

	PayAlipayCallback(GardaTroPayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(boolean ok, String msg, JSONObject data) {
		GardaTroToast.showMessage(fragment.getActivity(), msg);
		if (GardaTroCore.payCallback != null) {
			GardaTroCore.payCallback.onResult(ok, msg, data);
		}
		if (ok) {
			fragment.getActivity().finish();
		} else {
			fragment.itemClicked = false;
		}
	}
}
