/*
 * Submits a new password after a forgotten-password check. It checks the password length against
 * the user limits, then shows a progress dialog and calls forgetResetPwd with the phone and code
 * stored on GardaTroMainActivity.
 */
package com.gardatro.sdk.view.fragment.user;

import android.view.View;

import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import com.gardatro.sdk.weight.GardaTroProgressDialog;
import com.gardatro.sdk.weight.GardaTroToast;

final class ForgetResetPwdClickListener implements View.OnClickListener {
    final GardaTroInputPwdFragment gardaTroInputPwdFragment;

    ForgetResetPwdClickListener(GardaTroInputPwdFragment gardaTroInputPwdFragment) {
        this.gardaTroInputPwdFragment = gardaTroInputPwdFragment;
    }

    @Override
    public final void onClick(View v) {
        String pwd = gardaTroInputPwdFragment.pwdInput.getText().toString();
        // Empty input fails the first test, so even a zero minimum rejects it. Otherwise the
        // length must lie between getPwdLenMin and getPwdLenMax, inclusive.
        if (GardaTroUtils.isNullOrEmpty(pwd) || pwd.length() < GardaTroConfig.user.getUserLimit().getPwdLenMin() || pwd.length() > GardaTroConfig.user.getUserLimit().getPwdLenMax()) {
            GardaTroToast.showMessage(gardaTroInputPwdFragment.getActivity(), GardaTroConfig.user.getUserLimit().getPwdTip());
        } else {
            GardaTroProgressDialog dialog = GardaTroProgressDialog.createDialog(gardaTroInputPwdFragment.getActivity());
            dialog.show();
            // Both casts need GardaTroMainActivity as the host; the phone and code come from there,
            // not from this screen.
            GardaTroCore.instance().forgetResetPwd(gardaTroInputPwdFragment.getActivity(), ((GardaTroMainActivity) gardaTroInputPwdFragment.getActivity()).mLastVerPhone, ((GardaTroMainActivity) gardaTroInputPwdFragment.getActivity()).mLastVerCode, gardaTroInputPwdFragment.pwdInput.getText().toString(), new ForgetResetPwdCallback(this, dialog));
        }
    }
}
