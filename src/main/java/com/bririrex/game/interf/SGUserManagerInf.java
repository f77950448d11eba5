/*
 * A channel's account operations. SGGameProxyCommon calls login and logout with a null Bundle and
 * expects their results through the listener given to setUserListener; SGGameProxy calls
 * submitExtendData with null after storing the role map.
 */
package com.bririrex.game.interf;

import android.app.Activity;
import android.os.Bundle;

import com.bririrex.game.model.SGRoleParam;

public interface SGUserManagerInf {
	void login(Activity activity, Bundle param);

	void logout(Activity activity, Bundle param);

	void userCenter(Activity activity);

	void setUserListener(Activity activity, SGUserListenerInf listener);

	boolean isHasUserCenter();

	void roleUpgrade(Activity activity, SGRoleParam param);

	void roleCreate(Activity activity, SGRoleParam param);

	void reportOptData(Activity activity, SGRoleParam param);

	void changeAccount(Activity activity, Bundle param);

	boolean isSupportChangeAccount();

	void submitExtendData(Activity activity, Bundle param);

	void showFloatMenu(Activity activity);

	void hideFloatMenu(Activity activity);
}
