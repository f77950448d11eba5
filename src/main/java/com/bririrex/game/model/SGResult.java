/*
 * Immutable result code with a message and the channel's own message; only codes 0 and 1000 pass
 * isOK, so -1 and -2 fail.
 */
package com.bririrex.game.model;

/** Result of a channel call: 0 and 1000 (login with its login string) are success. */
public class SGResult {
	public static final SGResult succ = new SGResult(0, "success", "success");
	public static final SGResult unknown = new SGResult(-1, "unknown", "unknown");

	private final int code;
	private final String msg;
	private final String channelMsg;

	public SGResult(int code, String msg, String channelMsg) {
		this.code = code;
		this.msg = msg;
		this.channelMsg = channelMsg;
	}

	public static SGResult withCodeMsg(int code, String msg) {
		return new SGResult(code, msg, msg);
	}

	public boolean isOK() {
		return code == 0 || code == 1000;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	@Override
	public String toString() {
		// channelMsg is appended only when it differs, e.g. (-2, "network error", "x") prints "-2
		// network error x".
		return code + " " + msg + (channelMsg == null || channelMsg.equals(msg) ? "" : " " + channelMsg);
	}
}
