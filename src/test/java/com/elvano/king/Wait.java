package com.elvano.king;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLog;

/** Runs the main looper until a condition holds: answers of servers arrive on other threads. */
public class Wait {

	public static void until(Callable<Boolean> condition) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("condition not met in time", condition.call());
	}

	/** The Lua functions called through the bridge so far, as "name json". */
	public static List<String> lua() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Lua")) calls.add(item.msg);
		return calls;
	}

	public static boolean called(String prefix) {
		for (String call : lua()) if (call.startsWith(prefix)) return true;
		return false;
	}
}
