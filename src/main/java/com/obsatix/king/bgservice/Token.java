package com.obsatix.king.bgservice;

/** Lock shared by the service and its worker; refresh asks the worker to reload the stored list. */
public class Token {
	public boolean refresh;
}
