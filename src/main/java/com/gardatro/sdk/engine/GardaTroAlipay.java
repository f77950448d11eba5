/*
 * Builds an order string, runs Alipay's PayTask on a worker thread and reports on the UI thread
 * whether resultStatus was 9000.
 */
package com.gardatro.sdk.engine;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.gardatro.sdk.model.GardaTroPayInfo;

import org.json.JSONObject;

/** Pays an order with Alipay; resultStatus 9000 is paid, anything else is reported with its memo. */
public class GardaTroAlipay {

	public static void pay(final Activity act, GardaTroPayInfo info, String payType, final GardaTroCallback callback) {
		final String order = "out_trade_no=" + info.getOrderId() + "&subject=" + info.getName() + "&body=" + info.getDesc()
				+ "&total_fee=" + info.getMoney() / 100.0f + "&pay_type=" + payType + "&scale=" + info.getScale();
		new Thread(new Runnable() {
			public void run() {
				// PayTask.pay blocks until the payment ends, hence the worker thread.
				final String result = new PayTask(act).pay(order, true);
				act.runOnUiThread(new Runnable() {
					public void run() {
						String status = field(result, "resultStatus");
						callback.onResult("9000".equals(status), field(result, "memo") + " (" + status + ")", new JSONObject());
					}
				});
			}
		}).start();
	}

	/** A field of Alipay's answer, which reads key={value};key={value}. */
	private static String field(String result, String key) {
		int start = result.indexOf(key + "={");
		// Empty when the key is absent; the value runs to the first '}' after the key, e.g.
		// resultStatus={9000};memo={} gives "9000".
		return start < 0 ? "" : result.substring(start + key.length() + 2, result.indexOf('}', start));
	}
}
