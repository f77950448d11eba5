package com.gardatro.sdk;

public class GardaTroConstant {

	/** The operator of the SIM card, as GardaTroDeviceUtils.getSimType reports it. */
	public enum SIM_TYPE {
		NONE, CMCC, CUCC, CTCC, UNKNOWN
	}
}
