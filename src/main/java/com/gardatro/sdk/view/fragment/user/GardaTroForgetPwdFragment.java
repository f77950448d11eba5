/*
 * Forgot-password screen with phone and verification-code fields, clear buttons, a send-code
 * button with a progress bar, and a next button. Each control is wired to a ForgetPwd* listener
 * that reads the package-visible fields. The phone field is prefilled from the saved "uname"
 * preference. A ForgetPwdCountdownHandler created here paces the send-code button, and onDetach
 * removes its pending messages.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroSharedPUtils;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroForgetPwdFragment extends GardaTroBaseFragment {
	/**
	 * Package-visible because ForgetPwdNextListener reads phoneInput and codeInput directly.
	 */
	EditText phoneInput;
	Button sendCodeButton;
    ProgressBar progressBar;
	EditText codeInput;
	private ImageView backButton;
	private ImageView codeClear;
	private ImageView phoneClear;
    private Button nextButton;
    /**
     * Assigned in onCreateView. onDetach dereferences it, so it assumes the view was created.
     */
    Handler countdownHandler;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_forget_pwd_layout"), container,
				false);
		backButton = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_back"));
		phoneInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone"));
		sendCodeButton = (Button) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_btn"));
		progressBar = (ProgressBar) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_progress"));
		codeInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode"));
		phoneClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone_clear"));
		codeClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode_clear"));
		nextButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_next_step"));
		
		countdownHandler = new ForgetPwdCountdownHandler(this);
		
		// Unlike the bind screen, there is no pattern check or length filter: any non-empty saved
		// account goes straight into the phone field.
		String accountText = GardaTroSharedPUtils.getString(getActivity(), "uname", "");
		if (!GardaTroUtils.isNullOrEmpty(accountText)) {
			phoneInput.setText(accountText);
		}
		backButton.setOnClickListener(new ForgetPwdBackListener(this));
		phoneClear.setOnClickListener(new ForgetPwdPhoneClearListener(this));
		codeClear.setOnClickListener(new ForgetPwdCodeClearListener(this));
		sendCodeButton.setOnClickListener(new ForgetPwdSendCodeListener(this));
		nextButton.setOnClickListener(new ForgetPwdNextListener(this));
		return view;
	}
	@Override
	public void onDetach() {
		// Drops pending messages with what 1, so no countdown tick runs against the button after
		// detaching.
		if (countdownHandler.hasMessages(1)) {
			countdownHandler.removeMessages(1);
		}
		super.onDetach();
	}
}
