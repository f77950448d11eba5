/*
 * Checks that NotificationService reads its schedule from the notification shared preferences and
 * posts each due entry as notification 1000, in time order. store writes the entries as a JSON
 * array under the info key, each due at now plus a delay in milliseconds. watch polls the
 * notification manager until enough distinct titles have appeared. Since each entry takes the
 * place of notification 1000, a title is recorded only when it differs from the last one seen.
 * Both tests store entries and then send a start command, expecting the stored entries to be
 * shown.
 */
package com.obsatix.king.bgservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.elvano.king.R;
import com.elvano.king.Wait;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	Context app = RuntimeEnvironment.getApplication();
	/**
	 * Titles seen so far, in the order they appeared; it fills across both watch calls within one
	 * test.
	 */
	List<String> shown = new ArrayList<String>();

	private void store(Object... titleAndDelay) throws Exception {
		JSONArray list = new JSONArray();
		for (int i = 0; i < titleAndDelay.length; i += 2) {
			// Arguments come in title and delay pairs: (first, 400) gives an entry titled first,
			// with text "text of first", due 400 ms after now. A negative delay makes the entry
			// already past.
			list.put(new JSONObject().put("time", System.currentTimeMillis() + (Integer) titleAndDelay[i + 1])
					.put("msg", "text of " + titleAndDelay[i]).put("title", titleAndDelay[i])
					.put("packageName", "com.elvano.king").put("localClassName", "org.cocos2dx.lua.AppActivity"));
		}
		// commit rather than apply, so the list is written before the service is built or started
		// again.
		app.getSharedPreferences("notification", Context.MODE_PRIVATE).edit().putString("info", list.toString()).commit();
	}

	/** Watches notification 1000 and records each new title, until the given count is seen. */
	private void watch(int count) throws Exception {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Wait.until(() -> {
			Notification n = shadowOf(manager).getNotification(1000);
			String title = n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
			// Consecutive repeats are skipped because the same notification stays posted across
			// polls.
			if (title != null && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(title))) {
				shown.add(title);
				// Each new notification must carry its entry's text, the icon resource and a
				// content intent aimed at the stored activity class.
				assertEquals("text of " + title, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
				assertEquals(R.drawable.icon, n.icon);
				assertEquals("org.cocos2dx.lua.AppActivity",
						shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
			}
			return shown.size() >= count;
		});
	}

	@Test
	public void showsDueEntriesInTimeOrderAndReloadsOnStart() throws Exception {
		// The past entry, due 5 s ago, never shows up in shown: only first (400 ms) and second
		// (800 ms) are expected, in that order.
		store("past", -5000, "first", 400, "second", 800);
		FREContext air = new FREContext();
		// Creating the service leaves "start 1" as this context's last event, which is the code
		// and level joined by a space.
		ServiceExtension.extensionContext = air;
		ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
		assertEquals("start 1", air.lastEvent);
		service.startCommand(0, 1);
		watch(2);
		assertEquals("[first, second]", shown.toString());

		// A new list and a second start command bring in third, due 300 ms later.
		store("third", 300);
		service.startCommand(0, 2);
		watch(3);
		assertEquals("[first, second, third]", shown.toString());
		service.destroy();
	}

	@Test
	public void aStartWhileTheWorkerReloadsIsNotLost() throws Exception {
		// old is due a minute out, so nothing becomes due from the first load during the test.
		store("old", 60000);
		CountDownLatch reloading = new CountDownLatch(1);
		// Log lines pass through this stream. The first line saying the refresh is over opens the
		// latch and then keeps the logging thread asleep for 500 ms.
		ShadowLog.stream = new PrintStream(new ByteArrayOutputStream()) {
			@Override
			public void println(String line) {
				if (line.contains("checkNotification refresh over") && reloading.getCount() > 0) {
					reloading.countDown();
					try {
						Thread.sleep(500); // the worker stays inside its reload a while
					} catch (InterruptedException e) {
					}
				}
			}
		};
		ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
		reloading.await();
		// The new list and the start command arrive while that thread sleeps; the test passes only
		// if new, due 1.5 s later, is still shown.
		store("new", 1500);
		service.startCommand(0, 1);
		watch(1);
		assertEquals("[new]", shown.toString());
		// Drops the replaced stream so that later logging does not go through it.
		ShadowLog.stream = null;
		service.destroy();
	}
}
