/*
 * Lets the signed-in user bind a phone number. It reuses the forgot-password layout, replacing the
 * title, phone hint and button text. The phone field is limited to 11 characters and uses a phone
 * keypad. The phone field, code field, send-code button, progress bar and countdown handler are
 * package-visible for the Bind* listener classes wired here. The handler is created in
 * onCreateView and drained in onDetach.
 */
package com.gardatro.sdk.view.fragment.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroBindFragment extends GardaTroBaseFragment {
	EditText phoneInput;
	Button sendCodeButton;
    ProgressBar progressBar;
	EditText codeInput;
	private ImageView backButton;
	private ImageView codeClear;
	private ImageView phoneClear;
    private Button nextButton;
    
    private TextView titleText;
    
    /**
     * Created in onCreateView. onDetach dereferences it, so it assumes the view was created first.
     */
    Handler countdownHandler;
    
	/** 输入的手机号是否符合号段格式 */
	boolean isPhoneNumber() {
		String phone = phoneInput.getText().toString();
		// String.matches requires the whole string to fit one alternative, and each alternative
		// spans 11 digits. "13812345678" and "14712345678" pass, "15412345678" fails because 4 is
		// excluded after 15, and "14612345678" fails.
		return !GardaTroUtils.isNullOrEmpty(phone)
				&& phone.matches("^13[0-9]{1}[0-9]{8}$|17[012356789]{1}[0-9]{8}$|15[012356789]{1}[0-9]{8}$|18[012356789]{1}[0-9]{8}$|14[57]{1}[0-9]{8}$");
	}
	
	/** 验证码不为空 */
	boolean isVerCodeValid() {
		// Only emptiness is checked; there is no length or digit rule.
		return !GardaTroUtils.isNullOrEmpty(codeInput.getText().toString());
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_forget_pwd_layout"), container,
				false);
		backButton = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_back"));
		titleText = (TextView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_title"));
		phoneInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone"));
		sendCodeButton = (Button) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_btn"));
		progressBar = (ProgressBar) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_progress"));
		codeInput = (EditText) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode"));
		phoneClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone_clear"));
		codeClear = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode_clear"));
		nextButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_next_step"));
		
		countdownHandler = new BindCountdownHandler(this);

		titleText.setText(GardaTroResourceUtil.getString(getActivity(), "ly_user_center_bind_phone"));
		phoneInput.setHint(GardaTroResourceUtil.getString(getActivity(), "ly_input_bind_phone"));
		phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
		
		phoneInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
		
		backButton.setOnClickListener(new BindBackListener(this));
		phoneClear.setOnClickListener(new BindPhoneClearListener(this));
		codeClear.setOnClickListener(new BindCodeClearListener(this));
		
		// getUserName must not return null, because matches is called on it directly. An account
		// name that is not a phone number leaves the field empty.
		String accountText = GardaTroConfig.user.getUserName();
		if (accountText.matches("^13[0-9]{1}[0-9]{8}$|17[012356789]{1}[0-9]{8}$|15[012356789]{1}[0-9]{8}$|18[012356789]{1}[0-9]{8}$|14[57]{1}[0-9]{8}$")) {
			phoneInput.setText(accountText);
		}
		
		phoneInput.addTextChangedListener(new BindPhoneWatcher(this));
		sendCodeButton.setOnClickListener(new BindSendCodeClickListener(this));
		
		nextButton.setText(GardaTroResourceUtil.getString(getActivity(), "ly_finish"));
		nextButton.setOnClickListener(new BindSubmitClickListener(this));
		return view;
	}
	@Override
	public void onDetach() {
		if (countdownHandler.hasMessages(1)) {
			// Removes queued countdown messages with what 1, so no tick updates the button after
			// the fragment detaches.
			countdownHandler.removeMessages(1);
		}
		super.onDetach();
	}
	
}
