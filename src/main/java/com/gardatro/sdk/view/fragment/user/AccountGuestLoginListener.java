/*
 * Shows a spinner, then asks GardaTroCore for a guest login; the ProgressCallback dismisses the
 * spinner and toasts the answer whatever it is, and only success finishes the activity.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** Signs in as a guest of this device; success closes the screens. */
final class AccountGuestLoginListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountGuestLoginListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		final GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(fragment.getActivity());
		// The dialog is shown before the request so it is already up when the callback dismisses
		// it.
		dialog.show();
		GardaTroCore.instance().guestLogin(fragment.getActivity(), new ProgressCallback<GardaTroAccountLoginFragment>(fragment, dialog) {
			void onSuccess() {
				fragment.getActivity().finish();
			}
		});
	}
}
