/*
 * Stand-in for the cocos2d-x Lua bridge. There is no Lua VM here: each call that would reach a
 * global Lua function is shown on standard output and in the log under the tag "Lua".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		System.out.println("Lua " + luaFunctionName + "(" + value + ")");
		Log.i("Lua", luaFunctionName + " " + value);
		return 0;
	}
}
