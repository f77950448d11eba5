/*
 * Runs SGGameProxy end to end under Robolectric against a local GameServer that knows one account,
 * alice with token t+1, and serves the config {"scale":10}. System properties set once per class
 * point the code at that server and account, and each test starts with a freshly initialised
 * channel whose callbacks append to results. Server answers arrive on other threads, so tests pump
 * the main looper with runFor or Wait.until before asserting.
 */
package com.bririrex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.bririrex.game.model.SGMoney;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGVar;
import com.elvano.king.Wait;
import com.flamingo.sdk.access.GPPayResult;
import com.gardatro.sdk.model.GardaTroPayInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SGGameProxyTest {
	static GameServer server;
	Activity activity;
	/**
	 * A singleton, so state such as retryCount and serverUrl carries from one test into the next.
	 */
	SGGameProxy proxy = SGGameProxy.instance();
	List<SGResult> results = new ArrayList<SGResult>();

	@BeforeClass
	public static void startServer() throws Exception {
		server = new GameServer(Collections.singletonMap("alice", "t+1"), "{\"scale\":10}");
		System.setProperty("sg.server.url", server.url());
		System.setProperty("gp.account", "alice");
		System.setProperty("gp.uin", "9");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void createChannel() throws Exception {
		// Reset before each test because the refused-login test replaces it with a token the
		// server does not know.
		System.setProperty("gp.token", "t+1");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		proxy.onCreate(activity, results::add);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Removing the init result leaves results empty, so each test's first callback sits at
		// index 0.
		assertTrue("init after the splash", results.remove(0).isOK());
	}

	/**
	 * The parameter hides the field, hence this.results. At most 200 rounds of 25 ms sleep plus
	 * 100 ms of looper time: about 5 s real and 20 s simulated.
	 */
	private void runFor(int results) throws Exception {
		for (int i = 0; i < 200 && this.results.size() < results; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	@Test
	public void loginIsCheckedByTheServerAndLogoutClearsIt() throws Exception {
		proxy.login(activity, results::add);
		runFor(1);
		assertEquals(1000, results.get(0).getCode());
		assertTrue(results.get(0).getMsg().contains("\"uid\":\"alice\""));
		assertFalse(SGVar.meUser.loginString.isEmpty());

		// Logout answers synchronously: its result is read at index 1 without pumping the looper.
		proxy.logout(activity, results::add);
		assertEquals("success", results.get(1).getMsg());
		assertEquals(0, results.get(1).getCode());
		assertTrue(SGVar.meUser.loginString.isEmpty());
	}

	@Test
	public void refusedLoginIsTriedThreeTimesThreeSecondsApart() throws Exception {
		System.setProperty("gp.token", "forged");
		long start = SystemClock.uptimeMillis();
		proxy.login(activity, results::add);
		runFor(1);
		assertEquals("login refused", results.get(0).getMsg());
		// Three attempts three seconds apart leave two gaps, so at least 6000 ms of uptime pass,
		// and retryCount is back to 0 afterwards.
		assertTrue(SystemClock.uptimeMillis() - start >= 6000);
		assertEquals(0, proxy.retryCount);
	}

	@Test
	public void payTypesGoToTheirCharger() throws Exception {
		List<SGResult> paid = new ArrayList<SGResult>();
		SGPayParam param = new SGPayParam("gem60", "60 gems", "a bag of gems", new SGMoney(600), paid::add);
		// Type 1001 opens a pay screen whose GardaTroPayInfo carries the 600 from SGMoney and the
		// scale 10 from the server config.
		proxy.pay(activity, param, "1001");
		Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent screen = shadowOf(activity).getNextStartedActivity();
		GardaTroPayInfo info = (GardaTroPayInfo) screen.getSerializableExtra("info");
		assertEquals(600, info.getMoney());
		assertEquals(10, info.getScale());
		assertTrue(info.getOrderId().startsWith("O"));

		// Type 2 goes to the GUOPAN channel, which first reports unpaid; the two showPayResult
		// calls then add code 1001 for result 4 and code 0 for result 0.
		proxy.pay(activity, param, "2");
		Wait.until(() -> paid.size() == 1);
		assertFalse("the channel answers unpaid", paid.get(0).isOK());
		GUOPANWrapper.instance().showPayResult(new GPPayResult(4));
		GUOPANWrapper.instance().showPayResult(new GPPayResult(0));
		Wait.until(() -> paid.size() == 3);
		assertEquals(1001, paid.get(1).getCode());
		assertEquals("a later success keeps its code", 0, paid.get(2).getCode());

		GUOPANCharger.instance().payUnFixed(activity, param);
		// payUnFixed answers synchronously with -990000, read without waiting.
		assertEquals(-990000, paid.get(3).getCode());
	}

	@Test
	public void roleDataIsUploadedAndExitConfirmed() throws Exception {
		Map<String, String> role = new HashMap<String, String>();
		role.put("roleId", "r1");
		role.put("roleName", "Hero");
		proxy.submitExtendData(activity, role);
		Wait.until(() -> "上报数据成功".equals(ShadowToast.getTextOfLatestToast()));
		// Without roleId the upload ends with the second toast text instead of the first.
		proxy.submitExtendData(activity, Collections.singletonMap("roleName", "Hero"));
		Wait.until(() -> "上报数据失败".equals(ShadowToast.getTextOfLatestToast()));

		// An array so the lambda can set it; exit is expected to run the callback before it
		// returns.
		boolean[] exited = new boolean[1];
		proxy.exit(activity, () -> exited[0] = true);
		assertTrue(exited[0]);
	}

	@Test
	public void refusedOrderGoesStraightToThePayCallback() throws Exception {
		List<SGResult> paid = new ArrayList<SGResult>();
		// Appending closed- to the URL makes the order request fail; the pay callback then gets
		// code 1 and no pay screen starts.
		proxy.serverUrl = server.url() + "closed-";
		proxy.pay(activity, new SGPayParam("gem60", "60 gems", "", new SGMoney(600), paid::add), "1001");
		Wait.until(() -> paid.size() == 1);
		assertEquals(1, paid.get(0).getCode());
		assertEquals(null, shadowOf(activity).peekNextStartedActivity());
	}
}
