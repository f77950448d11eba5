/*
 * Starts AppActivity under Robolectric and calls SuperSdkForJava's static entry points, checking
 * with Wait.called and Wait.lua which Lua callbacks fired and what text they carried. Login tokens
 * are checked against a local VerifyServer built with the single pair tok-1 to u-42, and each test
 * picks its token through the supersdk.login.token system property. NAME_ASCENDING runs the tests
 * as guestLogo…, logoutWithout…, refusedToken…, then startsInits…, so the game data set in the
 * last test cannot reach the earlier ones.
 */
package org.cocos2dx.lua;

import static com.elvano.king.Wait.called;
import static com.elvano.king.Wait.lua;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvano.king.Wait;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.VerifyServer;

/**
 * The game's start and what its Lua side is called with (the README's start command). Runs in name
 * order, as the game data that the start sets stays set.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppActivityTest {
	/**
	 * Shared by all tests and created once with its only known token.
	 */
	static VerifyServer verify;

	@BeforeClass
	public static void startServer() throws Exception {
		verify = new VerifyServer(Collections.singletonMap("tok-1", "u-42"));
		// The verify URL is the server's base URL with verifyTicket appended.
		System.setProperty("supersdk.verify.url", verify.url() + "verifyTicket");
	}

	@AfterClass
	public static void stopServer() {
		verify.stop();
		// Clears the token property so that it does not carry over into other test classes.
		System.clearProperty("supersdk.login.token");
	}

	@Test
	public void startsInitsAndLogsInThroughTheTokenCheck() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Both initCallback and checkVersionCallback must have fired before login is tried.
		SuperSdkForJava.init();
		Wait.until(() -> called("initCallback") && called("checkVersionCallback"));

		System.setProperty("supersdk.login.token", "tok-1");
		SuperSdkForJava.login();
		Wait.until(() -> called("loginMode2Finished"));
		// The Lua text doubles as the assertion message, so a failure shows what Lua received.
		assertTrue(lua().toString(), lua().toString().contains("\"user_id\":\"u-42\""));

		SuperSdkForJava.setPayData(600, "gem60", "60 gems", "gems", "10", "gem", "Gems", "c1", 0);
		SuperSdkForJava.pay();
		Wait.until(() -> called("payFinished"));
		// The pay reports payGetOrderIdSuccess as well as payFinished, and the finished text says
		// the payment was not made.
		assertTrue(called("payGetOrderIdSuccess"));
		assertTrue(lua().toString(), lua().toString().contains("not paid"));

		// Game data is set before logout; logoutWithoutGameDataIsNotSent shows that without it
		// logoutFinished is not called.
		SuperSdkForJava.setGameDataByKey("vip", "3");
		SuperSdkForJava.setGameData("1", "S1", "acc", "r1", "Hero", "9", "{}", "0");
		SuperSdkForJava.logout();
		Wait.until(() -> called("logoutFinished"));

		SuperSdkForJava.toastTips("hello");
		Wait.until(() -> "hello".equals(ShadowToast.getTextOfLatestToast()));
		SuperSdkForJava.exit();
		Wait.until(() -> called("exitFinished"));
		// finishGame finishes the activity at once, with no wait.
		SuperSdkForJava.finishGame();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refusedTokenEndsInAFailedLogin() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		// forged is not a token the server knows, so Lua receives code -1 and no user_id.
		System.setProperty("supersdk.login.token", "forged");
		SuperSdkForJava.login();
		Wait.until(() -> called("loginMode2Finished"));
		assertTrue(lua().toString(), lua().toString().contains("\"code\":-1"));
		assertFalse(lua().toString().contains("user_id"));
	}

	@Test
	public void logoutWithoutGameDataIsNotSent() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		// In name order this runs before any game data is set, and the always-true wait comes
		// before the check that logoutFinished was not called.
		SuperSdkForJava.logout();
		Wait.until(() -> true);
		assertFalse(called("logoutFinished"));
	}

	@Test
	public void guestLogoStatisticsAndOtherCallsAnswerLua() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		// No login has made this a guest session, so isGuest is false.
		assertFalse(SuperSdkForJava.isGuest());
		SuperSdkForJava.upgradeGuest();
		SuperSdkForJava.showLogo("company");
		SuperSdkForJava.showLogoDefault();
		SuperSdkForJava.statisticsInit();
		SuperSdkForJava.callOtherFunction("share", "{\"to\":\"friends\"}");
		Wait.until(() -> called("upgradeGuestFinished") && called("showLogoFinished") && called("showLogoDefaultFinished")
				&& called("statisticsInitFinished") && called("callOtherFunctionCallback"));
		// The text passed to callOtherFunctionCallback names the function that was called.
		assertTrue(lua().toString(), lua().toString().contains("\"functionName\":\"share\""));

		SuperSdkForJava.setUserInfos("Hero", "acc", "S1", "1", "9", "r1");
		SuperSdkForJava.statisticsSetAccountInfo();
		SuperSdkForJava.onEnterGame();
		SuperSdkForJava.onLevelUp();
		assertFalse(SuperSdkForJava.hasForum() || SuperSdkForJava.hasPlatformCenter() || SuperSdkForJava.hasFloatWindow());
		// An unknown key answers with the default given.
		assertTrue(SuperSdkForJava.getPlatformConfig("channel", "default").equals("default"));
		// Expects 36 characters of lowercase hex digits and hyphens, the length of a UUID's
		// standard text form.
		assertTrue(SuperSdkForJava.getDeviceUUID().matches("[0-9a-f-]{36}"));
	}
}
