/*
 * Toggles the description: a max height of 0 marks it folded, so a tap then lifts both height
 * limits.
 */
package com.gardatro.sdk.view.fragment.pay;

import android.view.View;

/** Shows the order's description, or folds it away again. */
final class PayMoreListener implements View.OnClickListener {
	final GardaTroPayFragment fragment;

	PayMoreListener(GardaTroPayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.moreText.getMaxHeight() == 0) {
			fragment.moreText.setMinHeight(0);
			fragment.moreText.setMaxHeight(Integer.MAX_VALUE);
		} else {
			// setHeight(0) sets min and max height to 0, which the next tap reads as folded.
			fragment.moreText.setHeight(0);
		}
	}
}
