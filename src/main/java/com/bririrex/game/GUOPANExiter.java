/*
 * Exit handling that hands control to the GP SDK's own exit flow, which is why has3rdExitView
 * answers true.
 */
package com.bririrex.game;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.bririrex.game.interf.SGExitCallbackInf;
import com.bririrex.game.interf.SGExiterInf;

public class GUOPANExiter implements SGExiterInf {

	@Override
	public void exit(Activity activity, final SGExitCallbackInf callBack) {			
		GPApiFactory.getGPApi().exit(new IGPExitObsv()
		{
			public void onExitFinish(GPExitResult result) {
				// Only result code 1 calls onExit; any other code returns with no callback.
				switch(result.mResultCode) {
					case 1:{
						callBack.onExit();
						break;
		            }
					default:
						break;
				}
			}
				
		});
	}

	@Override
	public boolean has3rdExitView(Activity activity) {	
		return true;
	}

}
