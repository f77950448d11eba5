/*
 * Handles the get-code button on the guest bind screen. It checks the phone against a
 * mobile-number pattern, and if the check passes, it swaps the button for a spinner and asks
 * GardaTroCore to send a code; ObtainCodeCallback receives the result.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.weight.GardaTroToast;

final class ObtainCodeClickListener implements View.OnClickListener {
    final GardaTroGuestBindFragment gardaTroGuestBindFragment;

    ObtainCodeClickListener(GardaTroGuestBindFragment gardaTroGuestBindFragment) {
        this.gardaTroGuestBindFragment = gardaTroGuestBindFragment;
    }

    @Override
    public final void onClick(View v) {
        String phone = gardaTroGuestBindFragment.phoneInput.getText().toString();
        // Empty or unmatched input shows the invalid-phone toast and changes nothing. For example,
        // 13812345678 passes, while 15412345678 fails because 4 is not allowed after 15.
        if (GardaTroUtils.isNullOrEmpty(phone) || !phone.matches("^13[0-9]{1}[0-9]{8}$|17[012356789]{1}[0-9]{8}$|15[012356789]{1}[0-9]{8}$|18[012356789]{1}[0-9]{8}$|14[57]{1}[0-9]{8}$")) {
            GardaTroToast.showMessage(gardaTroGuestBindFragment.getActivity(), gardaTroGuestBindFragment.getString(GardaTroResourceUtil.getString(gardaTroGuestBindFragment.getActivity(), "ly_sign_invaild_phone")));
        } else {
            gardaTroGuestBindFragment.vercodeInput.requestFocus();
            // While the button stays disabled, repeat taps cannot start a second request.
            gardaTroGuestBindFragment.obtainCodeButton.setEnabled(false);
            gardaTroGuestBindFragment.obtainCodeButton.setText("");
            gardaTroGuestBindFragment.obtainCodeProgress.setVisibility(View.VISIBLE);
            GardaTroCore.instance().sendAuthCode(gardaTroGuestBindFragment.getActivity(), gardaTroGuestBindFragment.phoneInput.getText().toString(), 1, new ObtainCodeCallback(this));
        }
    }
}
