package com.obsatix.king.bgservice;

/** One scheduled notification: when to show it, its text and the activity it opens. */
public class NotificationInfo {
	public long time;
	public String msg;
	public String title;
	public String packageName;
	public String localClassName;

	public NotificationInfo(long time, String msg, String title, String packageName, String localClassName) {
		this.time = time;
		this.msg = msg;
		this.title = title;
		this.packageName = packageName;
		this.localClassName = localClassName;
	}
}
