/*
 * Stand-in for the Alipay payment SDK (a billing service, not rebuilt here). Every payment is
 * answered unpaid, in Alipay's result format.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean isShowPayLoading) {
		return "resultStatus={4000};memo={unpaid};result={}";
	}
}
