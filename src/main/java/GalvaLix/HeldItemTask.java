/*
 * Runs the host overlay player's connect call with the overlay context's value. If it fails, the
 * context's timeout is set to -1 and its title to the chat prefix plus a message. Unknown hosts
 * and other exceptions get different messages.
 */
package GalvaLix;

import client.core.gui.GalvaLix.GuiContext;

import java.net.UnknownHostException;

class HeldItemTask implements Runnable {

	/**
	 * Overlay whose state and context are reached through static accessors on HudOverlay2.
	 */
	final HudOverlay2 host;

	HeldItemTask(HudOverlay2 hudOverlay2) {
		host = hudOverlay2;
	}

	@Override
	public void run() {
		try {
			// keeps the UnknownHostException handler below legal for the compiler
			if (false) {
				throw (UnknownHostException) null;
			}
			HudOverlay2.getState(host).getPlayer().connect(HudOverlay2.getContext(host).value, HudOverlay2.getContext(host));
		} catch (UnknownHostException e) {
			// A timeout of -1 together with the new title records the failed connection on the
			// shared context.
			HudOverlay2.getContext(host).timeout = -1;
			HudOverlay2.getContext(host).title = ChatBadges.prefix + StringDecryptor.decrypt("", 79830737);
		} catch (Exception e) {
			HudOverlay2.getContext(host).timeout = -1;
			HudOverlay2.getContext(host).title = ChatBadges.prefix + StringDecryptor.decrypt("", 1351185118);
		}
	}
}
