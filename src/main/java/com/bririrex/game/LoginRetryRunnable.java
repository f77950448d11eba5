package com.bririrex.game;

import com.bririrex.game.model.SGResult;

/**
 * Posted after a failed login. It passes the saved callbackResult to checkLogin on the proxy.
 */
final class LoginRetryRunnable implements Runnable {

	final LoginResultRunnable parent;
	private final SGResult result;

	LoginRetryRunnable(LoginResultRunnable parent, SGResult result) {
		this.parent = parent;
		this.result = result;
	}

	public final void run() {
		parent.owner.proxy.checkLogin(result);
	}
}
