/*
 * Shows the change-password screen, with fields for the old password, a new one and its repeat,
 * each with its own clear icon. Unlike the other password screens it sets no hints or length caps
 * here. Every length rule is therefore applied by ResetPwdClickListener when finish is pressed.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroResetPwdFragment extends GardaTroBaseFragment {
    private ImageView backIcon;
    /**
     * The three inputs are package-visible because ResetPwdClickListener reads all of them; the
     * clear icons and the button stay private.
     */
    EditText oldPwdInput;
    EditText newPwdInput;
    EditText repeatPwdInput;
    private ImageView oldPwdClearIcon;
    private ImageView newPwdClearIcon;
    private ImageView repeatPwdClearIcon;
    private Button finishButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_reset_pwd_layout"), container, false);
        backIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_reset_pwd_back"));
        oldPwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_old"));
        newPwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_new"));
        repeatPwdInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_repeat_new"));
        oldPwdClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_old_clear"));
        newPwdClearIcon =(ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_new_clear"));
        repeatPwdClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_repeat_new_clear"));
        finishButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_resetpwd_finish"));
        // Each listener is built with this fragment, so it can reach the fields after onCreateView
        // returns.
        backIcon.setOnClickListener(new ResetPwdBackClickListener(this));
        oldPwdClearIcon.setOnClickListener(new ResetPwdClearOldClickListener(this));
        newPwdClearIcon.setOnClickListener(new ResetPwdClearNewClickListener(this));
        repeatPwdClearIcon.setOnClickListener(new ResetPwdClearRepeatClickListener(this));
        // ResetPwdClickListener checks all three fields in a fixed order before any request is
        // made.
        finishButton.setOnClickListener(new ResetPwdClickListener(this));
        return view;
    }

}
