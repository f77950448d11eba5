/*
 * Hands the back tap to GardaTroBindFragment.back(); the listener keeps only the fragment it was
 * built with.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

/** Back to the previous screen. */
final class BindBackListener implements View.OnClickListener {
	final GardaTroBindFragment fragment;

	BindBackListener(GardaTroBindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.back();
	}
}
