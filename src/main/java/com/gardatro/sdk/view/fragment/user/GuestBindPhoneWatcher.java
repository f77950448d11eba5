/*
 * Watches the guest-bind phone field and shows a toast when the entry reaches exactly 11
 * characters but fails the fragment's isPhoneNumber check.
 */
package com.gardatro.sdk.view.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.weight.GardaTroToast;

final class GuestBindPhoneWatcher implements TextWatcher {
	final GardaTroGuestBindFragment fragment;
	GuestBindPhoneWatcher(GardaTroGuestBindFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void afterTextChanged(Editable s) {
		// Shorter entries are never flagged. The check runs every time the length lands on 11, so
		// editing inside an 11-character number can show the toast again.
		if (11 == s.toString().length()) {
			if (!fragment.isPhoneNumber()) {
				GardaTroToast.showMessage(fragment.getActivity(),fragment.getString(GardaTroResourceUtil.getString(fragment.getActivity(), "ly_sign_invaild_phone")));
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
	}
}
