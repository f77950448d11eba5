/* Stand-in for the outside SuperSDK (not available here): see SuperSdkOpenApi. */
package com.supersdk.framework;

public class SuperSdkPublicVariables {
	public static final int SP_URL_TYPE_CHINA = 1;
}
