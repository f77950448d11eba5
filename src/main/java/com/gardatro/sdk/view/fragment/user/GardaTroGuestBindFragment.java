/*
 * Builds the screen for binding a phone number to a guest account. It inflates a layout, looks up
 * each view by resource name, retitles the screen and sets the phone field up for an 11-character
 * number. Listeners built with this fragment do the work by reading and changing its
 * package-visible fields directly, so those fields must be set here before any listener can fire.
 * A Handler created per view supplies the countdown, and onDetach drops its pending messages.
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

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroGuestBindFragment extends GardaTroBaseFragment {
    private ImageView backIcon;
    /**
     * Package-visible rather than private because listeners in this package, such as
     * ObtainCodeClickListener and NextStepClickListener, read and change it.
     */
    EditText phoneInput;
    Button obtainCodeButton;
    ProgressBar obtainCodeProgress;
    EditText vercodeInput;
    private ImageView phoneClearIcon;
    private ImageView vercodeClearIcon;
    private Button nextStepButton;
    private TextView titleText;
    Handler handler;

    /** 输入的手机号是否符合号段格式 */
    boolean isPhoneNumber() {
        return phoneInput.getText().toString().matches("^13[0-9]{1}[0-9]{8}$|17[012356789]{1}[0-9]{8}$|15[012356789]{1}[0-9]{8}$|18[012356789]{1}[0-9]{8}$|14[57]{1}[0-9]{8}$");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resources are found by name at run time through GardaTroResourceUtil, so a renamed layout
        // or id fails here rather than at compile time. This layout's title and phone hint are
        // replaced below.
        View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_forget_pwd_layout"), container, false);
        titleText = (TextView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_title"));
        backIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_back"));
        phoneInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone"));
        obtainCodeButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_btn"));
        obtainCodeProgress = (ProgressBar)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_obtain_ver_code_progress"));
        vercodeInput = (EditText)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode"));
        phoneClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_phone_clear"));
        vercodeClearIcon = (ImageView)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_vercode_clear"));
        nextStepButton = (Button)view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_ver_next_step"));
        handler = new GuestBindCountdownHandler(this);
        // GardaTroResourceUtil.getString yields a string resource id, which setText and setHint then
        // resolve to text.
        titleText.setText(GardaTroResourceUtil.getString(getActivity(), "ly_user_center_bind_phone"));
        phoneInput.setHint(GardaTroResourceUtil.getString(getActivity(), "ly_input_bind_phone"));
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // Eleven characters is the length of the numbers the listeners' pattern accepts, for
        // example 13812345678.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        backIcon.setOnClickListener(new GuestBindBackClickListener(this));
        phoneClearIcon.setOnClickListener(new GuestBindClearPhoneClickListener(this));
        vercodeClearIcon.setOnClickListener(new GuestBindClearVercodeClickListener(this));
        phoneInput.addTextChangedListener(new GuestBindPhoneWatcher(this));
        obtainCodeButton.setOnClickListener(new ObtainCodeClickListener(this));
        nextStepButton.setOnClickListener(new NextStepClickListener(this));
        return view;
    }
    @Override
    public void onDetach() {
        // Removes queued messages whose what is 1, so none of them is handled after the fragment
        // has left its activity.
        if (handler.hasMessages(1)){
            handler.removeMessages(1);
        }
        super.onDetach();
    }
}
