package com.bririrex.game;

import android.content.Context;
import android.text.TextUtils;

import com.bririrex.game.gardatro.GARDATROCharger;
import com.bririrex.game.model.SGPayParam;

import org.json.JSONException;
import org.json.JSONObject;

final class PayDispatchRunnable implements Runnable {
    final PayResultCallback parent;
    private final SGPayParam payParam;
    private final String payType;
    private final Context context;

    PayDispatchRunnable(PayResultCallback parent, String payType, SGPayParam payParam, Context context) {
        this.parent = parent;
        this.payType = payType;
        this.payParam = payParam;
        this.context = context;
    }

    public final void run() {
        // Pay type "1001" goes to GARDATROCharger with the scale read from the otherInfo JSON, so
        // {"scale":10} gives 10. Empty info, bad JSON or a missing key leaves 0. Other types use
        // payFixed on the proxy charger.
        if("1001".equals(payType))
        {
        	String otherInfo = payParam.getOtherInfo();
        	int scale = 0;
        	if (!TextUtils.isEmpty(otherInfo)) 
        	{
	            try {
	            	scale = new JSONObject(otherInfo).getInt("scale");
	            } 
	            catch (JSONException e) {
	            	e.printStackTrace();
	            }
            }
        	GARDATROCharger.getInstance().pay(context, payParam, scale);
        }
        else
	        parent.proxy.charger.payFixed(context, payParam);

    }
}
