/*
 * Holds the single shared user that GardaTroCore signs in.
 */
package com.gardatro.sdk.model;

public class GardaTroConfig {
	public static GardaTroUser user = new GardaTroUser();
}
