/*
 * Immutable order for the pay screen, Serializable so it can travel as an intent extra.
 */
package com.gardatro.sdk.model;

import java.io.Serializable;

/** An order for the pay screen; money is in hundredths of a yuan. */
public class GardaTroPayInfo implements Serializable {
	private final String orderId;
	private final String name;
	private final String desc;
	/**
	 * Hundredths of a yuan, e.g. 600 for 6.00; GardaTroAlipay divides by 100.
	 */
	private final int money;
	/**
	 * Passed through unchanged into the Alipay order string.
	 */
	private final int scale;

	public GardaTroPayInfo(String orderId, String name, String desc, int money, int scale) {
		this.orderId = orderId;
		this.name = name;
		this.desc = desc;
		this.money = money;
		this.scale = scale;
	}

	public String getOrderId() { return orderId; }
	public String getName() { return name; }
	public String getDesc() { return desc; }
	public int getMoney() { return money; }
	public int getScale() { return scale; }
}
