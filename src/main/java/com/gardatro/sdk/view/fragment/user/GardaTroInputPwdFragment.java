/*
 * Shows a single password field for setting a new password after verification, with its hint and
 * cap taken from the user limits in GardaTroConfig.user. ForgetResetPwdClickListener reads pwdInput
 * on finish and sends it with the phone and code stored on the host activity.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroInputPwdFragment extends GardaTroBaseFragment {
    private ImageView backIcon;
    /**
     * Package-visible so ForgetResetPwdClickListener can read it.
     */
    EditText pwdInput;
    private ImageView pwdClearIcon;
    private Button finishButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_forget_inputpwd_layout"), container, false);
        backIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_back"));
        pwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_pwd"));
        // HideReturnsTransformationMethod replaces any masking transformation, so the password
        // shows as plain characters.
        pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        pwdClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_pwd_clear"));
        finishButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_finish"));
        pwdInput.setHint(GardaTroConfig.user.getUserLimit().getPwdTip());
        // The cap only limits typing; the minimum length is enforced in
        // ForgetResetPwdClickListener.
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getPwdLenMax())});
        backIcon.setOnClickListener(new InputPwdBackClickListener(this));
        pwdClearIcon.setOnClickListener(new InputPwdClearPwdClickListener(this));
        finishButton.setOnClickListener(new ForgetResetPwdClickListener(this));
        return view;
    }

}
