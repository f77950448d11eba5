package com.gardatro.sdk.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import com.gardatro.sdk.view.fragment.user.GardaTroAccountLoginFragment;
import com.gardatro.sdk.weight.GardaTroToast;

/** A screen of GardaTroMainActivity, with the moves between screens. */
public class GardaTroBaseFragment extends Fragment {

	public GardaTroMainActivity main() {
		return (GardaTroMainActivity) getActivity();
	}

	public void showFragment(Fragment next) {
		getFragmentManager().beginTransaction().replace(android.R.id.content, next).addToBackStack(null).commit();
	}

	/** Back to the previous screen; the first screen closes the activity. */
	public void back() {
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		} else {
			getActivity().finish();
		}
	}

	/** Leaves every screen for a new login screen, filled in with the account and password. */
	public void showLogin(String account, String pwd) {
		GardaTroMainActivity main = main();
		FragmentManager manager = getFragmentManager();
		manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		main.mLastAccount = account;
		main.mLastPwd = pwd;
		manager.beginTransaction().replace(android.R.id.content, new GardaTroAccountLoginFragment()).commit();
	}

	/** After a code request: a sent code starts the 60 s countdown, else the button works again. */
	public void onCodeSent(boolean sent, String msg, Button button, ProgressBar progress, Handler countdown) {
		progress.setVisibility(View.GONE);
		if (sent) {
			Message tick = countdown.obtainMessage(1);
			tick.arg1 = 60;
			countdown.sendMessage(tick);
		} else {
			button.setEnabled(true);
			button.setText(GardaTroResourceUtil.getString(getActivity(), "ly_forget_pwd_re_send"));
		}
		GardaTroToast.showMessage(getActivity(), msg);
	}
}
