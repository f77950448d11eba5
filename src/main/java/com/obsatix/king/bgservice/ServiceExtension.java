package com.obsatix.king.bgservice;

import com.adobe.fre.FREContext;

/** The AIR extension's context, set while the AIR side is loaded; the service tells it of its start. */
public class ServiceExtension {
	public static FREContext extensionContext;
}
