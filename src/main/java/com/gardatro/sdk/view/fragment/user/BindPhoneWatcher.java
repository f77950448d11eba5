package com.gardatro.sdk.view.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.weight.GardaTroToast;

/**
 * Watches the phone field. isPhoneNumber is consulted only when the text is exactly 11 characters
 * long, so shorter or longer input raises no toast.
 */
final class BindPhoneWatcher implements TextWatcher {
	
	final GardaTroBindFragment bindFragment;
	BindPhoneWatcher(GardaTroBindFragment bindFragment) {
		this.bindFragment = bindFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (11 == s.toString().length()) {
			if (!bindFragment.isPhoneNumber()) {
				GardaTroToast.showMessage(bindFragment.getActivity(), bindFragment
						.getString(GardaTroResourceUtil.getString(
								bindFragment.getActivity(), "ly_sign_invaild_phone")));
			} 
		} 
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
