/*
 * Order data for one purchase: the item, amount and result callback are fixed at construction,
 * while orderId and otherInfo are set afterwards.
 */
package com.bririrex.game.model;

import com.bririrex.game.interf.SGPayCallBackInf;

/** What the game buys, and where the result goes. */
public class SGPayParam {
	private final String itemId;
	private final String itemName;
	private final String desc;
	/**
	 * Held in fen; SGGameProxyCommon sends it to the server in yuan, GARDATROCharger in fen.
	 */
	private final SGMoney money;
	private final SGPayCallBackInf payCallback;
	/**
	 * Null until set; GARDATROCharger copies it into the pay screen's order, so it must be set
	 * before that pay.
	 */
	private String orderId;
	private String otherInfo;

	public SGPayParam(String itemId, String itemName, String desc, SGMoney money, SGPayCallBackInf payCallback) {
		this.itemId = itemId;
		this.itemName = itemName;
		this.desc = desc;
		this.money = money;
		this.payCallback = payCallback;
	}

	public String getItemId() { return itemId; }
	public String getItemName() { return itemName; }
	public String getDesc() { return desc; }
	public SGMoney getMoney() { return money; }
	public SGPayCallBackInf getPayCallback() { return payCallback; }
	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getOtherInfo() { return otherInfo; }
	public void setOtherInfo(String otherInfo) { this.otherInfo = otherInfo; }
}
