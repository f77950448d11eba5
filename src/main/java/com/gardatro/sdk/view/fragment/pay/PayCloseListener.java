/*
 * Finishes the activity hosting the pay fragment; this listener passes no result to payCallback
 * when the screen closes.
 */
package com.gardatro.sdk.view.fragment.pay;

import android.view.View;

/** Closes the pay screen. */
final class PayCloseListener implements View.OnClickListener {
	final GardaTroPayFragment fragment;

	PayCloseListener(GardaTroPayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
