/*
 * Builds the account login screen: phone and password fields with clear buttons, plus login,
 * forgot-password, guest-login and sign-up controls. Each control is wired to its own listener
 * class, which reads this fragment. The fields are filled from a one-shot account and password
 * left on GardaTroMainActivity, or else from the saved "uname" preference. Hints and input lengths
 * come from GardaTroConfig.user's limits, so that configuration must be loaded before the view is
 * created.
 */
package com.gardatro.sdk.view.fragment.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroSharedPUtils;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.GardaTroBaseFragment;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;

public class GardaTroAccountLoginFragment extends GardaTroBaseFragment {
 
	/**
	 * Static, so it applies to every instance created afterwards until it is changed. When false,
	 * the back image stays as the layout defines it and has no click listener.
	 */
	public static boolean isShowBack = false;
	/**
	 * Package-visible so the listener classes can read and clear these inputs.
	 */
	EditText phoneInput;
	EditText pwdInput;
	private ImageView phoneClear;
	private ImageView pwdClear;
	private Button loginButton;
	private TextView forgetPwdText;
	private Button guestLoginButton;
	private Button signButton;
	private ImageView backButton;
	
	/** 账号不为空 */
	boolean isAccountValid() {
		// Only emptiness is checked here; the account's maximum length is enforced by the input
		// filter set in onCreateView.
		return !GardaTroUtils.isNullOrEmpty(phoneInput.getText().toString());
	}
	
	/** 密码不为空且长度在限制范围内 */
	boolean isPwdValid() {
		String pwd = pwdInput.getText().toString();
		// Both bounds are inclusive: with limits of 6 and 16, "abc12" fails and "abc123" passes.
		return !GardaTroUtils.isNullOrEmpty(pwd) && pwd.length() >= GardaTroConfig.user.getUserLimit().getPwdLenMin()
				&& pwd.length() <= GardaTroConfig.user.getUserLimit().getPwdLenMax();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_account_login"), container,
				false);
		phoneInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_phone"));
		pwdInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_pwd"));
		
		// The hosting activity must be GardaTroMainActivity, or this cast fails.
		if (!GardaTroUtils.isNullOrEmpty(((GardaTroMainActivity)getActivity()).mLastAccount)) {
			// Displays the handed-over password as plain text rather than as dots.
			pwdInput.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			phoneInput.setText(((GardaTroMainActivity)getActivity()).mLastAccount);
			// After copying, both activity fields are set to null. A later re-creation of this
			// view therefore falls back to the saved account, with an empty password.
			pwdInput.setText(((GardaTroMainActivity)getActivity()).mLastPwd);
			((GardaTroMainActivity)getActivity()).mLastPwd = null;
			((GardaTroMainActivity)getActivity()).mLastAccount = null;
		}else {
			// Only the account name is restored from preferences; the password field stays empty.
			String accountText = GardaTroSharedPUtils.getString(getActivity(), "uname", "");
			if (!GardaTroUtils.isNullOrEmpty(accountText)) {
				phoneInput.setText(accountText);
			}
		}
		phoneClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_phone_clear"));
		pwdClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_pwd_clear"));
		loginButton = (Button) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_account_login_login"));
		forgetPwdText = (TextView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_account_login_forgetpwd"));
		// setFlags replaces the whole flag set, so any other paint flags are cleared along with
		// adding the underline.
		forgetPwdText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		guestLoginButton = (Button) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_account_login_guest_login"));
		signButton = (Button) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_account_login_sign"));
		
		backButton = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_login_back"));
		if(isShowBack){
			backButton.setImageResource(GardaTroResourceUtil.getDrawable(getActivity(), "ly_back_selector"));
			ViewGroup.LayoutParams params=backButton.getLayoutParams(); 
			params.height=GardaTroUtils.dip2px(getActivity(),24);
			params.width=GardaTroUtils.dip2px(getActivity(),24);
			backButton.setLayoutParams(params); 
			backButton.setOnClickListener(new AccountLoginBackListener(this));
		}
		phoneClear.setOnClickListener(new AccountPhoneClearListener(this));
		pwdClear.setOnClickListener(new AccountPwdClearListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		forgetPwdText.setOnClickListener(new AccountForgetPwdListener(this));
		guestLoginButton.setOnClickListener(new AccountGuestLoginListener(this));
		signButton.setOnClickListener(new AccountSignListener(this));
		
		phoneInput.setHint(GardaTroConfig.user.getUserLimit().getUnameTip());
		pwdInput.setHint(GardaTroConfig.user.getUserLimit().getPwdTip());
		
		// These filters stop typing at the maximum lengths; the minimum password length is checked
		// only in isPwdValid.
		phoneInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getUnameLenMax())});
		pwdInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(GardaTroConfig.user.getUserLimit().getPwdLenMax())});
		
		return view;
	}

}
