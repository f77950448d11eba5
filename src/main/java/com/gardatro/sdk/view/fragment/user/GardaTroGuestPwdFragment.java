/*
 * Shows the step that asks a guest for an account name and a password, sizing both fields from the
 * limits in GardaTroConfig.user. It only inflates views, sets hints, length caps and the title, and
 * attaches listeners. GuestPwdFinishClickListener later reads phoneInput and pwdInput to submit
 * them.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroGuestPwdFragment extends GardaTroBaseFragment {
    private ImageView backIcon;
    /**
     * Package-visible for GuestPwdFinishClickListener. Despite its name it holds the account name,
     * and its hint and cap come from the user-name limits.
     */
    EditText phoneInput;
    EditText pwdInput;
    private ImageView phoneClearIcon;
    private ImageView pwdClearIcon;
    private Button finishButton;
    private TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_inputpwd_layout"), container, false);
        titleText = (TextView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_title"));
        backIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_back"));
        phoneInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_phone"));
        pwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_pwd"));
        phoneClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_phone_clear"));
        pwdClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_pwd_clear"));
        finishButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_inputpwd_finish"));
        phoneInput.setHint(GardaTroConfig.user.getUserLimit().getUnameTip());
        pwdInput.setHint(GardaTroConfig.user.getUserLimit().getPwdTip());
        // LengthFilter only stops typing past the maximum; the minimum password length is checked
        // when the finish button is pressed.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getUnameLenMax())});
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getPwdLenMax())});
        // GardaTroResourceUtil.getString returns a string resource id, which the fragment's
        // getString turns into the title text.
        titleText.setText(this.getString(GardaTroResourceUtil.getString(getActivity(), "ly_bind_set_name_pwd")));
        backIcon.setOnClickListener(new GuestPwdBackClickListener(this));
        phoneClearIcon.setOnClickListener(new GuestPwdClearPhoneClickListener(this));
        pwdClearIcon.setOnClickListener(new GuestPwdClearPwdClickListener(this));
        finishButton.setOnClickListener(new GuestPwdFinishClickListener(this));
        return view;
    }

}
