/*
 * Callable that, when run, returns the game's lookupMask offsets rendered as a string.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import java.util.concurrent.Callable;

class TouchListener implements Callable {

	final GameClient2 game;

	TouchListener(GameClient2 t) {
		game = t;
	}

	@Override
	public String call() {
		return game.lookupMask.offsets().toString();
	}
}
