/*
 * Receives the order-creation result for a payment. It closes the progress dialog and copies the
 * order id and any channelRet into the pay parameters. It then either reports a failed result to
 * the game callback or runs the channel payment on the UI thread.
 */
package com.bririrex.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.bririrex.game.interf.SGCommonResult;
import com.bririrex.game.interf.SGPayCallBackInf;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;

final class PayResultCallback extends SGCommonResult {

	final SGGameProxyCommon proxy;
	private final ProgressDialog dialog;
	private final SGPayParam payParam;
	private final SGPayCallBackInf callback;
	private final Context context;
	private final String payType;

	PayResultCallback(SGGameProxyCommon proxy, ProgressDialog dialog, SGPayParam payParam, SGPayCallBackInf callback, Context context, String payType) {
		this.proxy = proxy;
		this.dialog = dialog;
		this.payParam = payParam;
		this.callback = callback;
		this.context = context;
		this.payType = payType;
	}

	public final void onComplete(SGResult result, Bundle bundle) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		String orderId = bundle.getString("orderId");
		payParam.setOrderId(orderId);
		String channelRet = bundle.getString("channelRet");
		// channelRet overwrites otherInfo only when present; PayDispatchRunnable reads the scale
		// from it for pay type 1001.
		if (channelRet != null)
			payParam.setOtherInfo(channelRet);
		if (!result.isOK() && callback != null){
			callback.onPay(result);
		}
		else
		{
			((Activity) context).runOnUiThread(new PayDispatchRunnable(this, payType, payParam, context));
		}
	}
}
