/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework;

public class ErrorCode {
	public static final int SUCCESS = 1;
}
