/*
 * Callable that returns the canonical class name of the packet it was built with.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ClassNameTask2 implements Callable<String> {
	final PacketHandler owner;
	private final Packet		source;

	ClassNameTask2(PacketHandler networkManager, Packet packet) {
		this.owner = networkManager;
		this.source = packet;
	}

	@Override
	public String call() {
		// Yields null for anonymous or local packet classes, which have no canonical name.
		return this.source.getClass().getCanonicalName();
	}
}
