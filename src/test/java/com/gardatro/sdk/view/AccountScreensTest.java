/*
 * Drives the account screens of GardaTroMainActivity under Robolectric against a local
 * AccountServer whose URL is put in the gardatro.server.url system property before any test runs.
 * Each test opens the activity, optionally on a named fragment, types into fields by view id,
 * clicks, and then waits for the expected toast text. The server is shared by all tests of the
 * class. Its sentCode reads back the verification code it issued, which lets the reset and bind
 * flows finish. Some tests first sign in through GardaTroCore directly so that a screen needing a
 * session can work.
 */
package com.gardatro.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import com.elvano.king.R;
import com.elvano.king.Wait;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroConfig;
import com.gardatro.sdk.utils.GardaTroSharedPUtils;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import com.gardatro.sdk.view.fragment.user.GardaTroBindFragment;
import com.gardatro.sdk.view.fragment.user.GardaTroGuestBindFragment;
import com.gardatro.sdk.view.fragment.user.GardaTroResetPwdFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	/**
	 * Shared by every test of the class: started once before the class and stopped after it.
	 */
	static AccountServer server;
	/**
	 * Replaced by each call to open; every helper below reads its views from it.
	 */
	GardaTroMainActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new AccountServer();
		// Set once, before any test builds an activity, so every activity built later sees the
		// server's address in this property.
		System.setProperty("gardatro.server.url", server.url());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	private void open(Class<?> screen) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GardaTroMainActivity.class);
		// With no screen the extra is left out and the activity shows its default screen, which
		// the tests calling open(null) use as the login screen.
		if (screen != null) intent.putExtra("fragment", screen.getName());
		// The device id is set before the activity is built, so every build sees the same
		// ANDROID_ID value.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		activity = Robolectric.buildActivity(GardaTroMainActivity.class, intent).setup().get();
	}

	/**
	 * Cast to TextView because every id read or typed into here is a text field or a button;
	 * findViewById returns null while the view is not on screen, which the Wait.until conditions
	 * below test for.
	 */
	private TextView view(int id) {
		return (TextView) activity.findViewById(id);
	}

	private void type(int id, String text) {
		view(id).setText(text);
	}

	private void click(int id) throws Exception {
		activity.findViewById(id).performClick();
		// Each click passes through Wait.until with an always-true condition before the test's
		// next step reads the screen.
		Wait.until(() -> true);
	}

	private void toast(String text) throws Exception {
		// Only the most recent toast is compared, so an earlier toast with the same text still
		// satisfies a later check until another toast replaces it.
		Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Signs in through the account server, as a screen before would have. */
	private void signedIn(String action, String name) throws Exception {
		// A one-element array lets the callback lambda record its result, since a lambda cannot
		// assign a local variable; the wait ends only once a callback reports ok as true.
		// Registration uses the password secret1, which changePassword later types as the old
		// password.
		boolean[] done = new boolean[1];
		if (action.equals("guest")) GardaTroCore.instance().guestLogin(activity, (ok, msg, data) -> done[0] = ok);
		else GardaTroCore.instance().mobileRegist(name, "secret1", (ok, msg, data) -> done[0] = ok);
		Wait.until(() -> done[0]);
	}

	@Test
	public void signUpThenLogIn() throws Exception {
		open(null);
		click(R.id.ly_account_login_sign);
		type(R.id.ly_signin_phone, "13812345678");
		type(R.id.ly_signin_pwd, "secret1");
		click(R.id.ly_sign_sign);
		// After a successful sign-up the login screen comes back with the new phone and password
		// already filled in, which the wait and the two asserts check.
		toast("注册成功");
		Wait.until(() -> view(R.id.ly_login_pwd) != null);
		assertEquals("13812345678", view(R.id.ly_login_phone).getText().toString());
		assertEquals("secret1", view(R.id.ly_login_pwd).getText().toString());
		click(R.id.ly_account_login_login);
		toast("登录成功");
		// A successful login finishes the activity and stores the phone under the uname key in
		// shared preferences.
		assertTrue(activity.isFinishing());
		assertEquals("13812345678", GardaTroSharedPUtils.getString(activity, "uname", ""));
	}

	@Test
	public void badInputIsRefused() throws Exception {
		open(null);
		// With both fields empty, login shows the user-name tip from GardaTroConfig's limits. The
		// password abc is then expected to fail the password rule, while wrongpw passes the rules
		// but is refused as a wrong account or password.
		click(R.id.ly_account_login_login);
		toast(GardaTroConfig.user.getUserLimit().getUnameTip());
		type(R.id.ly_login_phone, "nobody1");
		type(R.id.ly_login_pwd, "abc");
		click(R.id.ly_account_login_login);
		toast(GardaTroConfig.user.getUserLimit().getPwdTip());
		type(R.id.ly_login_pwd, "wrongpw");
		click(R.id.ly_account_login_login);
		toast("账号或密码错误");
		// A refused login leaves the activity open.
		assertFalse(activity.isFinishing());
		click(R.id.ly_login_pwd_clear);
		assertEquals("", view(R.id.ly_login_pwd).getText().toString());

		click(R.id.ly_account_login_sign);
		// After this click on the agreement text, sign-up is refused with the agree-first toast
		// even though phone and password are filled in.
		click(R.id.ly_sign_agreement_text);
		type(R.id.ly_signin_phone, "13812340000");
		type(R.id.ly_signin_pwd, "secret1");
		click(R.id.ly_sign_sign);
		toast("请先同意用户协议");
		// Back from sign-up returns to the login screen, where the login button is found again.
		click(R.id.ly_sigin_back);
		assertTrue(view(R.id.ly_account_login_login) != null);
	}

	@Test
	public void guestLogin() throws Exception {
		open(null);
		click(R.id.ly_account_login_guest_login);
		toast("游客登录成功");
		assertTrue(activity.isFinishing());
		assertTrue(GardaTroConfig.user.guest);
	}

	@Test
	public void forgottenPasswordIsResetWithTheSentCode() throws Exception {
		open(null);
		// Registers 13900000001 first, so the reset flow has an existing account to work on.
		signedIn("regist", "13900000001");
		click(R.id.ly_account_login_forgetpwd);
		type(R.id.ly_ver_phone, "13900000001");
		click(R.id.ly_obtain_ver_code_btn);
		toast("验证码已发送");
		// Once the code is sent, the button is disabled and shows a countdown starting at 60.
		assertFalse(view(R.id.ly_obtain_ver_code_btn).isEnabled());
		assertEquals("60", view(R.id.ly_obtain_ver_code_btn).getText().toString());
		type(R.id.ly_ver_vercode, "000000");
		click(R.id.ly_ver_next_step);
		toast("验证码错误");
		// After 000000 has been refused, sentCode supplies the code the server actually issued for
		// this phone.
		type(R.id.ly_ver_vercode, server.sentCode("13900000001"));
		click(R.id.ly_ver_next_step);
		Wait.until(() -> view(R.id.ly_inputpwd_pwd) != null);
		type(R.id.ly_inputpwd_pwd, "newpass1");
		click(R.id.ly_inputpwd_finish);
		toast("密码已重置");
		// After the reset the login screen comes back with the new password filled in, and logging
		// in with it succeeds.
		Wait.until(() -> view(R.id.ly_login_pwd) != null);
		assertEquals("newpass1", view(R.id.ly_login_pwd).getText().toString());
		click(R.id.ly_account_login_login);
		toast("登录成功");
	}

	@Test
	public void changePassword() throws Exception {
		open(GardaTroResetPwdFragment.class);
		// Registers under the name changer1 with password secret1, which is typed next as the old
		// password.
		signedIn("regist", "changer1");
		type(R.id.ly_resetpwd_old, "secret1");
		type(R.id.ly_resetpwd_new, "secret2");
		// The repeat differs from the new password, so the first finish is refused; once both
		// match, the change goes through and the activity finishes.
		type(R.id.ly_resetpwd_repeat_new, "secret3");
		click(R.id.ly_resetpwd_finish);
		toast("两次输入的新密码不一致");
		type(R.id.ly_resetpwd_repeat_new, "secret2");
		click(R.id.ly_resetpwd_finish);
		toast("密码已修改");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bindPhone() throws Exception {
		open(GardaTroBindFragment.class);
		signedIn("regist", "binder1");
		// 15412345678 is refused with the correct-phone tip, while 13700000002 is accepted and
		// gets a code.
		type(R.id.ly_ver_phone, "15412345678");
		click(R.id.ly_obtain_ver_code_btn);
		toast("请输入正确的手机号");
		type(R.id.ly_ver_phone, "13700000002");
		click(R.id.ly_obtain_ver_code_btn);
		toast("验证码已发送");
		type(R.id.ly_ver_vercode, server.sentCode("13700000002"));
		// On the bind screen the next-step button carries the finish label.
		assertEquals("完成", ((Button) view(R.id.ly_ver_next_step)).getText().toString());
		click(R.id.ly_ver_next_step);
		toast("绑定成功");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void guestBindsAPhoneAndBecomesAnAccount() throws Exception {
		open(GardaTroGuestBindFragment.class);
		// Signs in as a guest, with no name, before binding.
		signedIn("guest", null);
		type(R.id.ly_ver_phone, "14712345678");
		click(R.id.ly_obtain_ver_code_btn);
		toast("验证码已发送");
		type(R.id.ly_ver_vercode, server.sentCode("14712345678"));
		click(R.id.ly_ver_next_step);
		Wait.until(() -> view(R.id.ly_inputpwd_finish) != null);
		// The password screen reached from guest binding also has the login-phone field, which is
		// used here for the new account name.
		type(R.id.ly_login_phone, "newacct1");
		type(R.id.ly_inputpwd_pwd, "secret9");
		click(R.id.ly_inputpwd_finish);
		toast("绑定成功");
		// Binding turns the guest into a named account: the guest flag is cleared and the user
		// name is the one typed.
		assertFalse(GardaTroConfig.user.guest);
		assertEquals("newacct1", GardaTroConfig.user.getUserName());
	}
}
