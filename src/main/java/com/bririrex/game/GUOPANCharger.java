/*
 * Payment entry for this channel. Fixed-price purchases go to the GP wrapper, unfixed ones at once
 * report code -990000 to the pay callback, and getChannelPayParams supplies no channel parameters
 * (null).
 */
package com.bririrex.game;

import android.content.Context;

import com.bririrex.game.model.SGPayParam;
import com.bririrex.game.model.SGResult;

public class GUOPANCharger extends SGChargerCommon {
	private static GUOPANCharger   uniqueInstance = null;
	public static GUOPANCharger instance(){
		if(null == uniqueInstance){
			uniqueInstance = new GUOPANCharger();
		}
		return uniqueInstance;
	}
	@Override
	public String getChannelPayParams(SGPayParam param) {
		return null;
	}
	@Override
	public void payUnFixed(Context context, SGPayParam param) {
		param.getPayCallback().onPay(new SGResult(-990000, "方法未定义", "方法未定义"));
	}
	@Override
	public void payFixed(Context context, SGPayParam param) {
		GUOPANWrapper.instance().payFixed(context, param);
	}
}
