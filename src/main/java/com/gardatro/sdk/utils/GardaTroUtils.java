/*
 * Helpers for the account code: an empty-text check, dp-to-pixel conversion, MD5 hashing, widening
 * a view's touch area, and a blocking form POST that parses a JSON answer.
 */
package com.gardatro.sdk.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class GardaTroUtils {

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static int dip2px(Context context, float dp) {
		// Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The MD5 of the text as 32 lower-case hex digits. */
	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			// Signum 1 keeps the digest positive, and %032x restores the leading zeros that
			// BigInteger drops.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException | IOException e) {
			// Java requires MD5 and UTF-8 on every platform, so this only wraps checked
			// exceptions.
			throw new IllegalStateException(e);
		}
	}

	/** Widens the view's touch area by the given pixels on each side, through its parent. */
	public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left,
			final int right) {
		((View) view.getParent()).post(new Runnable() {
			// Posted to the parent so it runs after layout, when getHitRect reports real bounds.
			public void run() {
				Rect bounds = new Rect();
				view.getHitRect(bounds);
				// e.g. a 100 x 40 hit rect widened by 10 on each side becomes 120 x 60.
				bounds.set(bounds.left - left, bounds.top - top, bounds.right + right, bounds.bottom + bottom);
				((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
			}
		});
	}

	/** Posts the form to the URL and reads the JSON answer; call it off the main thread. */
	public static JSONObject post(String url, Map<String, String> params) throws IOException, JSONException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			// Keys and values are URL-encoded in UTF-8 and joined by '&'; a null value throws.
			form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = conn.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		// getInputStream throws IOException on an error status of 400 or more, so that reaches the
		// caller as an exception.
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at the end of the stream, which ends the loop.
		for (int n; (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		in.close();
		// An answer that is not a JSON object throws JSONException to the caller.
		return new JSONObject(body.toString("UTF-8"));
	}
}
