/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework.data;

import java.util.HashMap;
import java.util.Map;

/** The game's role data, kept as key/value pairs. */
public class GameData {
	private final Map<String, String> values = new HashMap<String, String>();

	public void setData(String key, String value) { values.put(key, value); }
	public String getData(String key) { return values.get(key); }
	public void setServerId(String v) { setData("serverId", v); }
	public void setServerName(String v) { setData("serverName", v); }
	public void setAccountId(String v) { setData("accountId", v); }
	public void setRoleId(String v) { setData("roleId", v); }
	public void setRoleName(String v) { setData("roleName", v); }
	public void setRoleLevel(String v) { setData("roleLevel", v); }
	public void setLoginData(String v) { setData("loginData", v); }
}
