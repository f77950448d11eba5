package com.bririrex.game.model;

/** Result of a channel call: 0 and 1000 (login with its login string) are success. */
public class SGResult {
	public static final SGResult succ = new SGResult(0, "success", "success");
	public static final SGResult unknown = new SGResult(-1, "unknown", "unknown");

	private int code;
	private String msg;
	private String channelMsg;

	public SGResult(int code, String msg, String channelMsg) {
		setCodeMsg(code, msg, channelMsg);
	}

	public static SGResult withCodeMsg(int code, String msg) {
		return new SGResult(code, msg, msg);
	}

	public void setCodeMsg(int code) {
		this.code = code;
	}

	public void setCodeMsg(int code, String msg, String channelMsg) {
		this.code = code;
		this.msg = msg;
		this.channelMsg = channelMsg;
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
		return code + " " + msg + (channelMsg == null || channelMsg.equals(msg) ? "" : " " + channelMsg);
	}
}
