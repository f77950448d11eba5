/*
 * Glue between the bririrex game layer and the GP SDK. init stores the activity, starts the SDK
 * with the appId and appKey properties, and reports the outcome to SGGameProxy. payFixed fills a
 * GP payment from SGPayParam and buys through one shared observer, keeping the pay callback in a
 * field until the result arrives. Login results become a login string for the user listener, and
 * both pay and login results are delivered on the stored activity's UI thread.
 */
package com.bririrex.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.bririrex.game.interf.SGPayCallBackInf;
import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;
import com.bririrex.game.model.SGVar;
import com.bririrex.game.utils.SGLog;

/**
 * Bridges the GP API to the bririrex layer. init must run before any pay or login result arrives,
 * because those handlers use mainActivity.
 */
public class GUOPANWrapper {

	private static GUOPANWrapper uniqueInstance = null;
	public static GUOPANWrapper instance(){
		if(null == uniqueInstance){
				uniqueInstance = new GUOPANWrapper();
	
		}
		return uniqueInstance;
	}
	
	/**
	 * Set only by init; it is used as the payment's current activity and to post results to the UI
	 * thread.
	 */
	private Activity mainActivity = null;

	void init(Activity act) {
		this.mainActivity = act;
		// Every orientation value, 0, 1 or any other, falls into the same branch, so orientation
		// does not change initialisation.
		switch(SGVar.orientation) {
		case 1:
		case 0:
		default:
			/* 初始化 */
			String appId = SGGameProxy.instance().mProperties.getProperty("appId");
			String appKey = SGGameProxy.instance().mProperties.getProperty("appKey");
			GPApiFactory.getGPApi().initSdk(mainActivity, appId, appKey, new IGPSDKInitObsv(){
	
				@Override
				public void onInitFinish(GPSDKInitResult initResult) {
					// Init error code 0 reports SGResult.succ; any other code reports
					// SGResult.unknown.
					if (initResult.mInitErrCode == 0)
						SGGameProxy.instance().initCallBack(SGResult.succ);
					else
						SGGameProxy.instance().initCallBack(SGResult.unknown);
				}
			});
			
			break;
		}
		
	}
	
	/**
	 * One observer serves every purchase. A null result is dropped, so the pay callback is then
	 * never called.
	 */
	private IGPPayObsv obsv = new IGPPayObsv()
	{
		@Override
		public void onPayFinish(GPPayResult payResult)
		{
			if (null != payResult) {
				showPayResult(payResult);
			}
		}
	};
	/**
	 * Replaced on each payFixed call, so a result goes to the callback of the latest purchase.
	 */
	private SGPayCallBackInf callback;
	void showPayResult(final GPPayResult result) {
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
					// Error code 0 gives succ, code 4 gives code 1001 with message success, and
					// every other code gives unknown.
					switch (result.mErrCode) {
					case 0: // Success
						callback.onPay(SGResult.succ);
						break;

					case 4:
						callback.onPay(SGResult.withCodeMsg(1001, "success"));
						break;

					default:// 失败
						callback.onPay(SGResult.unknown);
						break;
					}
			}
			
		});
	}
	
	public void payFixed(Context context, SGPayParam param) {
		String orderId = param.getOrderId();
		callback = param.getPayCallback();
		GPSDKGamePayment payParam = new GPSDKGamePayment();
		payParam.mItemName = param.getItemName();
		payParam.mPaymentDes = param.getDesc();
		payParam.mItemPrice = param.getMoney().valueOfRMBYuan().floatValue();
		payParam.mCurrentActivity = mainActivity;
		// The order id becomes the serial number, and the item id is sent both as the item id and
		// in the reserved field.
		payParam.mSerialNumber = orderId;
		payParam.mItemId = param.getItemId();
		payParam.mReserved = param.getItemId();
        GPApiFactory.getGPApi().buy(payParam, this.obsv);
	}
	public void login(Activity activity, Bundle param) {
		GPApiFactory.getGPApi().login(activity, this.mUserObsv);
	}
	public void logout(Activity activity, Bundle param) {
		// Local user state is cleared before the SDK logout, and the listener is told succ at once
		// without waiting for any SDK result.
		SGVar.meUser.logout();
		GPApiFactory.getGPApi().logout();
		GUOPANUserManagerImpl.userListener.onLogout(SGResult.succ);
	}
	
	private IGPUserObsv mUserObsv = new IGPUserObsv()
	{
		public void onFinish(final GPUserResult result)
		{
			mainActivity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					if (result.mErrCode == 0)
					{	
						//handle successful cases
						String uid = GPApiFactory.getGPApi().getAccountName();
						String sid =GPApiFactory.getGPApi().getLoginToken();						
						String gameUin = GPApiFactory.getGPApi().getLoginUin();	
						
						// A successful login reads the account name, token and uin from the API
						// and reports them with code 1000.
						SGResult ret = getResult(uid, sid, gameUin, 1000);					
						GUOPANUserManagerImpl.userListener.onLogin(ret);
					}
					else
					{
						//handle failed cases
						GUOPANUserManagerImpl.userListener.onLogin(SGResult.unknown);
					}
				}});
		}
	};
	
	public SGResult getResult(String uid, String sid, String gameUin, int code)
	{
		Bundle bundle = new Bundle();
		// Every "+" in the token becomes "gardaTroSPR" before it goes into the bundle, so "a+b"
		// becomes "agardaTroSPRb".
		bundle.putString("uid", uid);
		bundle.putString("sid",sid.replace("+","gardaTroSPR"));
		bundle.putString("gameUin", gameUin);		
		String success = SGGameProxy.instance().getLoginSuccString(bundle);		
		SGLog.i("uid:"+uid);
		SGLog.i("gameUin:"+gameUin);
		return SGResult.withCodeMsg(code, success);
	}

}
