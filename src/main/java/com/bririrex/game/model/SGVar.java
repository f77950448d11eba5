package com.bririrex.game.model;

public class SGVar {
	/** Screen orientation from the channel properties: 0 landscape, 1 portrait. */
	public static int orientation = 0;
	public static SGUser meUser = new SGUser();
}
