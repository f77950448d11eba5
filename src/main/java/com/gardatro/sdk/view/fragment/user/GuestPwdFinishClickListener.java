/*
 * Submits the guest bind step. It checks that an account was entered and that the password length
 * is within the user limits. It then shows a progress dialog and calls bindPhoneGuest with the
 * account, the password and the verification code held on GardaTroMainActivity.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

final class GuestPwdFinishClickListener implements View.OnClickListener {
    final GardaTroGuestPwdFragment gardaTroGuestPwdFragment;

    GuestPwdFinishClickListener(GardaTroGuestPwdFragment gardaTroGuestPwdFragment) {
        this.gardaTroGuestPwdFragment = gardaTroGuestPwdFragment;
    }

    @Override
    public final void onClick(View v) {
        String account = gardaTroGuestPwdFragment.phoneInput.getText().toString();
        if (GardaTroUtils.isNullOrEmpty(account)) {
            GardaTroToast.showMessage(gardaTroGuestPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getUnameTip());
        } else if (gardaTroGuestPwdFragment.pwdInput.getText().toString().length() < GardaTroConfig.user.getUserLimit().getPwdLenMin() || gardaTroGuestPwdFragment.pwdInput.getText().toString().length() > GardaTroConfig.user.getUserLimit().getPwdLenMax()) {
            GardaTroToast.showMessage(gardaTroGuestPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getPwdTip());
        } else {
            GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(gardaTroGuestPwdFragment.getActivity());
            dialog.show();
            // The cast requires the host activity to be GardaTroMainActivity; otherwise a
            // ClassCastException is thrown after the dialog is already showing.
            GardaTroCore.instance().bindPhoneGuest(gardaTroGuestPwdFragment.getActivity(), account, ((GardaTroMainActivity) gardaTroGuestPwdFragment.getActivity()).mLastVerCode, gardaTroGuestPwdFragment.pwdInput.getText().toString(), new BindPhoneCallback(this, dialog, account));
        }
    }
}
