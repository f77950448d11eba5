package com.gardatro.sdk.engine;

import org.json.JSONObject;

/** Answer of an account-server request or a payment, on the main thread. */
public interface GardaTroCallback {
	void onResult(boolean ok, String msg, JSONObject data);
}
