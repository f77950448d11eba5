/*
 * Handles the next-step button on the guest bind screen. It checks the phone with the same pattern
 * as ObtainCodeClickListener and requires a non-empty code. It then shows a progress dialog and
 * asks GardaTroCore to verify the code.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

final class NextStepClickListener implements View.OnClickListener {
    final GardaTroGuestBindFragment gardaTroGuestBindFragment;

    NextStepClickListener(GardaTroGuestBindFragment gardaTroGuestBindFragment) {
        this.gardaTroGuestBindFragment = gardaTroGuestBindFragment;
    }

    @Override
    public final void onClick(View v) {
        String phone = gardaTroGuestBindFragment.phoneInput.getText().toString();
        // The phone is checked before the code, so when both are wrong only the phone toast shows.
        if (GardaTroUtils.isNullOrEmpty(phone) || !phone.matches("^13[0-9]{1}[0-9]{8}$|17[012356789]{1}[0-9]{8}$|15[012356789]{1}[0-9]{8}$|18[012356789]{1}[0-9]{8}$|14[57]{1}[0-9]{8}$")) {
            GardaTroToast.showMessage(gardaTroGuestBindFragment.getActivity(), gardaTroGuestBindFragment.getString(GardaTroResourceUtil.getString(gardaTroGuestBindFragment.getActivity(), "ly_sign_invaild_phone")));
        } else if (GardaTroUtils.isNullOrEmpty(gardaTroGuestBindFragment.vercodeInput.getText().toString())) {
            GardaTroToast.showMessage(gardaTroGuestBindFragment.getActivity(), gardaTroGuestBindFragment.getString(GardaTroResourceUtil.getString(gardaTroGuestBindFragment.getActivity(), "ly_forget_pwd_invaild_ver_code")));
        } else {
            GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(gardaTroGuestBindFragment.getActivity());
            dialog.show();
            // The type argument 1 matches the one sent with sendAuthCode. The dialog is passed to
            // VerVerCodeCallback, since nothing here dismisses it.
            GardaTroCore.instance().verVerCode(gardaTroGuestBindFragment.getActivity(), gardaTroGuestBindFragment.phoneInput.getText().toString(), gardaTroGuestBindFragment.vercodeInput.getText().toString(), 1, new VerVerCodeCallback(this, dialog));
        }
    }
}
