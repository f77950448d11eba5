/*
 * User manager for the GP channel. Login and logout go straight to the wrapper, and the listener
 * set by the game is kept in a static field that the wrapper reads when results arrive.
 * submitExtendData uploads the current role from SGGameProxy and toasts the outcome. User center,
 * float menu, role events and account switching do nothing, and both capability checks answer
 * false.
 */
package com.bririrex.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.bririrex.game.interf.SGUserListenerInf;
import com.bririrex.game.interf.SGUserManagerInf;
import com.bririrex.game.model.SGRoleParam;

import java.util.Map;

public class GUOPANUserManagerImpl implements SGUserManagerInf {
	private static GUOPANUserManagerImpl uniqueInstance = null;

	public static GUOPANUserManagerImpl instance() {
		if (null == uniqueInstance) {
			uniqueInstance = new GUOPANUserManagerImpl();
		}
		return uniqueInstance;
	}

	/**
	 * Static so the wrapper's login observer and its logout can reach it; setUserListener must run
	 * before a login or logout completes.
	 */
	public static SGUserListenerInf userListener;

	/**
	 * Each construction replaces the shared instance, so instance() returns whichever object was
	 * built last.
	 */
	public GUOPANUserManagerImpl() {
		uniqueInstance = this;
	}

	@Override
	public void login(Activity activity, Bundle param) {
		GUOPANWrapper.instance().login(activity, param);
	}

	@Override
	public void logout(Activity activity, Bundle param) {
		GUOPANWrapper.instance().logout(activity, param);
	}

	@Override
	public void userCenter(Activity activity) {
		
	}

	@Override
	public void setUserListener(Activity context, SGUserListenerInf listener) {
		userListener = listener;
	}

	@Override
	public boolean isHasUserCenter() {
		return false;
	}

	@Override
	public void roleUpgrade(Activity activity, SGRoleParam param) {

	}

	@Override
	public void roleCreate(Activity activity, SGRoleParam param) {

	}

	@Override
	public void reportOptData(Activity activity, SGRoleParam param) {

	}

	@Override
	public void changeAccount(Activity activity, Bundle param) {

	}

	@Override
	public boolean isSupportChangeAccount() {
		return false;
	}


	@Override
	public void submitExtendData(final Activity activity, Bundle param) {
		Map<String, String> roleMap = SGGameProxy.instance().getRoleMap();
		// With no role map nothing is uploaded and no toast appears.
		if(roleMap!=null){
			GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
			playerInfo.mGameLevel = roleMap.get("roleLevel");
			playerInfo.mPlayerId = roleMap.get("roleId");
			playerInfo.mPlayerNickName = roleMap.get("roleName");
			playerInfo.mServerId = roleMap.get("zoneId");
			playerInfo.mServerName = roleMap.get("zoneName");
			GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv(){
	
				@Override
				public void onUploadFinish(final GPUploadPlayerInfoResult result) {
					// The upload result is shown through runOnUiThread because Toast needs the
					// activity's UI thread; code 0 gives the success toast and any other code
					// gives the failure toast.
					activity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if (result.mResultCode == 0){
								Toast.makeText(activity, "上报数据成功", Toast.LENGTH_SHORT).show();
							}else{
								Toast.makeText(activity, "上报数据失败", Toast.LENGTH_SHORT).show();
							}
						}});
				}});
		}
	}

	@Override
	public void showFloatMenu(Activity activity) {

	}

	@Override
	public void hideFloatMenu(Activity activity) {

	}

}
