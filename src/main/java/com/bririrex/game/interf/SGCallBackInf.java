package com.bririrex.game.interf;

import com.bririrex.game.model.SGResult;

/** The game's callback for init, login and logout. */
public interface SGCallBackInf {
	void onComplete(SGResult result);
}
