/*
 * Stand-in for the Adobe AIR runtime's extension context (the AIR host is not part of this
 * project). A status event is shown in the log under the tag "AIR" and kept as the last event.
 */
package com.adobe.fre;

import android.util.Log;

public class FREContext {
	public String lastEvent;

	public void dispatchStatusEventAsync(String code, String level) {
		lastEvent = code + " " + level;
		Log.i("AIR", lastEvent);
	}
}
