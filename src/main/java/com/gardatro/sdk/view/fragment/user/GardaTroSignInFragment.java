/*
 * Shows the sign-in screen: account and password fields, an agreement check box and its text. The
 * account is prefilled with the last one stored on GardaTroMainActivity. Hints and length caps come
 * from the user limits in GardaTroConfig.user. Listeners built with this fragment handle back,
 * clearing, the agreement text and the sign button. phoneInput, pwdInput and agreementCheckBox are
 * package-visible so that listeners in this package can reach them.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.GardaTroBaseFragment;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;

public class GardaTroSignInFragment extends GardaTroBaseFragment {
    private ImageView backIcon;
    private Button signButton;
    EditText phoneInput;
    EditText pwdInput;
    private ImageView phoneClearIcon;
    private ImageView pwdClearIcon;
    private TextView agreementText;
    CheckBox agreementCheckBox;

    /** 账号不为空 */
    boolean isAccountValid() {
        return !GardaTroUtils.isNullOrEmpty(phoneInput.getText().toString());
    }

    /** 密码长度在限制范围内 */
    boolean isPwdValid() {
        int len = pwdInput.getText().length();
        return len >= GardaTroConfig.user.getUserLimit().getPwdLenMin() && len <= GardaTroConfig.user.getUserLimit().getPwdLenMax();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_sign_layout"), container, false);
        backIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_sigin_back"));
        phoneInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_signin_phone"));
        pwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_signin_pwd"));
        // The password shows as plain characters, since this transformation replaces any masking.
        pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        phoneClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_signin_phone_clear"));
        pwdClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_signin_pwd_clear"));
        signButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_sign_sign"));
        agreementCheckBox = (CheckBox)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_sign_agreement_check_box"));
        agreementText = (TextView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_sign_agreement_text"));
        backIcon.setOnClickListener(new SignInBackClickListener(this));
        phoneClearIcon.setOnClickListener(new SignInClearPhoneClickListener(this));
        pwdClearIcon.setOnClickListener(new SignInClearPwdClickListener(this));
        signButton.setOnClickListener(new SignInClickListener(this));
        agreementText.setOnClickListener(new SignInAgreementClickListener(this));
        phoneInput.setHint(GardaTroConfig.user.getUserLimit().getUnameTip());
        pwdInput.setHint(GardaTroConfig.user.getUserLimit().getPwdTip());
        // Read from a static field on GardaTroMainActivity, so it holds whatever was stored there
        // last in this process; a null value leaves the field empty.
        phoneInput.setText(GardaTroMainActivity.mLastLoginAccount);
        // Filters set after setText apply only to later edits. A prefilled account longer than
        // getUnameLenMax is therefore kept whole, but no more characters can be typed into it.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getUnameLenMax())});
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getPwdLenMax())});
        return view;
    }

}
