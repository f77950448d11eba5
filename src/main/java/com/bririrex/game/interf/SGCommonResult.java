package com.bririrex.game.interf;

import android.os.Bundle;

import com.bririrex.game.model.SGResult;

/** Answer of a game-server request: the result and the data fields of the answer. */
public abstract class SGCommonResult {
	public abstract void onComplete(SGResult result, Bundle data);
}
