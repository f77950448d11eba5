/*
 * Validates the change-password form and submits it. The old password must be non-empty. The new
 * password and its repeat must be non-empty, within the length limits and equal. Only then is a
 * progress dialog shown and reSetPwd called with the old and new passwords.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

final class ResetPwdClickListener implements View.OnClickListener {
    final GardaTroResetPwdFragment gardaTroResetPwdFragment;

    ResetPwdClickListener(GardaTroResetPwdFragment gardaTroResetPwdFragment) {
        this.gardaTroResetPwdFragment = gardaTroResetPwdFragment;
    }

    @Override
    public final void onClick(View v) {
        // The old password is checked only for emptiness, never for length.
        if (GardaTroUtils.isNullOrEmpty(gardaTroResetPwdFragment.oldPwdInput.getText().toString())) {
            GardaTroToast.showMessage(gardaTroResetPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getPwdTip());
        } else if (GardaTroUtils.isNullOrEmpty(gardaTroResetPwdFragment.newPwdInput.getText().toString()) || GardaTroUtils.isNullOrEmpty(gardaTroResetPwdFragment.repeatPwdInput.getText().toString())) {
            // Checks run in order and stop at the first failure; the first three checks all show
            // the same password tip.
            GardaTroToast.showMessage(gardaTroResetPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getPwdTip());
        } else if (gardaTroResetPwdFragment.newPwdInput.getText().toString().length() < GardaTroConfig.user.getUserLimit().getPwdLenMin()
                || gardaTroResetPwdFragment.newPwdInput.getText().toString().length() > GardaTroConfig.user.getUserLimit().getPwdLenMax()
                || gardaTroResetPwdFragment.repeatPwdInput.getText().toString().length() < GardaTroConfig.user.getUserLimit().getPwdLenMin()
                || gardaTroResetPwdFragment.repeatPwdInput.getText().toString().length() > GardaTroConfig.user.getUserLimit().getPwdLenMax()
                ) {
            GardaTroToast.showMessage(gardaTroResetPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getPwdTip());
        } else if (!gardaTroResetPwdFragment.newPwdInput.getText().toString().equals(gardaTroResetPwdFragment.repeatPwdInput.getText().toString())) {
            GardaTroToast.showMessage(gardaTroResetPwdFragment.getActivity(), gardaTroResetPwdFragment.getString(GardaTroResourceUtil.getString(gardaTroResetPwdFragment.getActivity(), "ly_reset_pwd_different_pwd")));
        } else {
            GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(gardaTroResetPwdFragment.getActivity());
            dialog.show();
            // The repeat is not sent, since it must equal the new password to get here.
            // ResetPwdCallback receives the dialog, as nothing here closes it.
            GardaTroCore.instance().reSetPwd(gardaTroResetPwdFragment.getActivity(), gardaTroResetPwdFragment.oldPwdInput.getText().toString(), gardaTroResetPwdFragment.newPwdInput.getText().toString(), new ResetPwdCallback(this, dialog));
        }
    }
}
