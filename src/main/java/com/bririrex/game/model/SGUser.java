package com.bririrex.game.model;

/** The user signed in through the channel; its login string is empty when signed out. */
public class SGUser {
	public String loginString = "";

	public void logout() {
		loginString = "";
	}
}
