/*
 * Handles taps on the payment grid, and starts an Alipay payment for the fragment's order when
 * position 0 is tapped.
 */
package com.gardatro.sdk.view.fragment.pay;

import android.view.View;
import android.widget.AdapterView;

import com.gardatro.sdk.engine.GardaTroAlipay;

final class PayItemClickListener implements AdapterView.OnItemClickListener {
	final GardaTroPayFragment fragment;
	PayItemClickListener(GardaTroPayFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The fragment's itemClicked flag blocks taps while a payment runs.
		if (!fragment.itemClicked) {
			switch (position) {
			case 0:
				fragment.itemClicked = true;
				GardaTroAlipay.pay(fragment.getActivity(), fragment.payInfo, "2", new PayAlipayCallback(fragment));
				break;
			}
		}
	}
	
}
