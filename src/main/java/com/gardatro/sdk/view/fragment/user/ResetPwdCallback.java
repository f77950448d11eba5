/*
 * ProgressCallback has already dismissed the dialog and toasted the answer; only an accepted
 * change reaches onSuccess, which finishes the activity.
 */
package com.gardatro.sdk.view.fragment.user;

import com.gardatro.sdk.weight.GardaTroProgressDialog;

/** A changed password closes the screens. */
final class ResetPwdCallback extends ProgressCallback<GardaTroResetPwdFragment> {
	ResetPwdCallback(ResetPwdClickListener listener, GardaTroProgressDialog dialog) {
		super(listener.gardaTroResetPwdFragment, dialog);
	}

	@Override
	void onSuccess() {
		fragment.getActivity().finish();
	}
}
