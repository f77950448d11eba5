package com.bririrex.game;

import android.os.Bundle;

import com.bririrex.game.interf.SGCommonResult;
import com.bririrex.game.model.SGResult;

/** The game server's answer to a login check, handled by LoginResultRunnable on the main thread. */
final class LoginCheckCallback extends SGCommonResult {
	final SGGameProxyCommon proxy;
	private final SGResult channelResult;

	LoginCheckCallback(SGGameProxyCommon proxy, SGResult channelResult) {
		this.proxy = proxy;
		this.channelResult = channelResult;
	}

	public void onComplete(SGResult result, Bundle data) {
		proxy.mHandler.post(new LoginResultRunnable(this, result, data, channelResult));
	}
}
