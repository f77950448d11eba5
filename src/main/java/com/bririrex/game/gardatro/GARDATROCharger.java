/*
 * Builds a GardaTroPayInfo from an order, points GardaTroCore.payCallback at the order's pay
 * callback, and opens GardaTroMainActivity on GardaTroPayFragment.
 */
package com.bririrex.game.gardatro;

import android.content.Context;
import android.content.Intent;

import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.gardatro.sdk.engine.GardaTroCallback;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroPayInfo;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;
import com.gardatro.sdk.view.fragment.pay.GardaTroPayFragment;

import org.json.JSONObject;

/** Pays an order on the GardaTro pay screen and reports each result to the order's pay callback. */
public class GARDATROCharger {
	private static GARDATROCharger uniqueInstance;

	public static GARDATROCharger getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new GARDATROCharger();
		}
		return uniqueInstance;
	}

	public void pay(Context context, final SGPayParam param, int scale) {
		// Money in fen: valueOfRMBYuan always has two places, so 6.00 yuan moved two places gives
		// exactly 600.
		GardaTroPayInfo info = new GardaTroPayInfo(param.getOrderId(), param.getItemName(), param.getDesc(),
				param.getMoney().valueOfRMBYuan().movePointRight(2).intValue(), scale);
		// A static field, so each new pay replaces the callback of any earlier order.
		GardaTroCore.payCallback = new GardaTroCallback() {
			public void onResult(boolean ok, String msg, JSONObject data) {
				// ok maps to code 0, else -1; msg fills both messages.
				param.getPayCallback().onPay(new SGResult(ok ? 0 : -1, msg, msg));
			}
		};
		// The info travels as a Serializable extra; GardaTroMainActivity passes all extras to the
		// first screen as its arguments.
		context.startActivity(new Intent(context, GardaTroMainActivity.class)
				.putExtra("fragment", GardaTroPayFragment.class.getName()).putExtra("info", info));
	}
}
