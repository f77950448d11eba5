/*
 * Maps a resource name and type to its id in the host app's package, through getIdentifier.
 */
package com.gardatro.sdk.utils;

import android.content.Context;

/** Resource ids looked up by name in the host app's package. */
public class GardaTroResourceUtil {
	public static int getLayout(Context ctx, String name) { return get(ctx, name, "layout"); }
	public static int getId(Context ctx, String name) { return get(ctx, name, "id"); }
	public static int getString(Context ctx, String name) { return get(ctx, name, "string"); }
	public static int getDrawable(Context ctx, String name) { return get(ctx, name, "drawable"); }
	public static int getArray(Context ctx, String name) { return get(ctx, name, "array"); }

	private static int get(Context ctx, String name, String type) {
		// getIdentifier returns 0 when no such resource exists, so callers get 0 rather than an
		// exception.
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}
}
