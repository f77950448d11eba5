package com.gardatro.sdk.view.fragment.user;

import android.view.View;
import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;
import org.json.JSONObject;

/** Signs in as a guest of this device; success closes the screens. */
final class AccountGuestLoginListener implements View.OnClickListener {
	final GardaTroAccountLoginFragment fragment;

	AccountGuestLoginListener(GardaTroAccountLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		final GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(fragment.getActivity());
		dialog.show();
		GardaTroCore.instance().guestLogin(fragment.getActivity(), new GardaTroCallback() {
			public void onResult(boolean ok, String msg, JSONObject data) {
				dialog.dismiss();
				GardaTroToast.showMessage(fragment.getActivity(), msg);
				if (ok) {
					fragment.getActivity().finish();
				}
			}
		});
	}
}
