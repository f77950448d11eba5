package com.gardatro.sdk.view.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.gardatro.sdk.view.fragment.user.GardaTroAccountLoginFragment;

/**
 * Hosts the account and pay screens. The extra "fragment" names the first screen (the account
 * login when absent); the intent's extras become its arguments.
 */
public class GardaTroMainActivity extends Activity {
	/** Handed from one screen to the next: filled into the login screen once. */
	public String mLastAccount;
	public String mLastPwd;
	/** The phone and code that the server has verified, for the screen that follows. */
	public String mLastVerPhone;
	public String mLastVerCode;
	public static String mLastLoginAccount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			String name = getIntent().getStringExtra("fragment");
			Fragment first = Fragment.instantiate(this, name == null ? GardaTroAccountLoginFragment.class.getName() : name,
					getIntent().getExtras());
			getFragmentManager().beginTransaction().add(android.R.id.content, first).commit();
		}
	}
}
