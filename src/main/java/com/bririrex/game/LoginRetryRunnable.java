package com.bririrex.game;

import com.bririrex.game.model.SGResult;

/**
 * Posted after a failed login. It passes the saved callbackResult to access$2600 on the proxy.
 */
final class LoginRetryRunnable implements Runnable {

	final LoginResultRunnable parent;
	private final SGResult result;

	LoginRetryRunnable(LoginResultRunnable parent, SGResult result) {
		this.parent = parent;
		this.result = result;
	}

	public final void run() {
		SGGameProxyCommon.access$2600(parent.owner.proxy, result);
	}
}
