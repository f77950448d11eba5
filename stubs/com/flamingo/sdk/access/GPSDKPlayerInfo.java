/* Stand-in for the outside GP channel SDK (not available here): see GPApiFactory. */
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public String mGameLevel;
	public String mPlayerId;
	public String mPlayerNickName;
	public String mServerId;
	public String mServerName;
}
