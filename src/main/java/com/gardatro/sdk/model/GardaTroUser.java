package com.gardatro.sdk.model;

/** The signed-in user of the account SDK, and the limits its names and passwords must keep. */
public class GardaTroUser {
	private final UserLimit userLimit = new UserLimit();
	private String userName = "";
	public String token;
	public boolean guest;

	public void login(String userName, String token, boolean guest) {
		this.userName = userName;
		this.token = token;
		this.guest = guest;
	}

	public String getUserName() {
		return userName;
	}

	public UserLimit getUserLimit() {
		return userLimit;
	}

	public static class UserLimit {
		public int getUnameLenMin() { return 6; }
		public int getUnameLenMax() { return 20; }
		public int getPwdLenMin() { return 6; }
		public int getPwdLenMax() { return 16; }
		public String getUnameTip() { return "请输入6-20位账号"; }
		public String getPwdTip() { return "请输入6-16位密码"; }
	}
}
