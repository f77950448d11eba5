package com.bririrex.game;

import android.content.Context;

import com.bririrex.game.model.SGPayParam;

/** A channel's payment: fixed amounts go through the channel, unfixed ones where it has them. */
public abstract class SGChargerCommon {
	public abstract String getChannelPayParams(SGPayParam param);

	public abstract void payUnFixed(Context context, SGPayParam param);

	public abstract void payFixed(Context context, SGPayParam param);
}
