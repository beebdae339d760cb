/*
 * Callable that formats a stored x/y pair and the current LWJGL mouse position into one string
 * through a decoded format pattern.
 */
package GalvaLix;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

class MousePositionTask implements Callable {
	private static final String EMPTY_TEXT = "";
	final FirstPersonHandRenderer renderer;
	private final int positionX;
	private final int positionY;

	MousePositionTask(FirstPersonHandRenderer tileDisplayRenderHandler, int x, int y) {
		this.renderer = tileDisplayRenderHandler;
		this.positionX = x;
		this.positionY = y;
	}

	@Override
	public String call() {
		// Mouse coordinates are read when call runs, not at construction, so they may differ from
		// the stored pair.
		return String.format(StringPool.Decoder.decode("", -363587207), this.positionX, this.positionY, Mouse.getX(), Mouse.getY());
	}
}
