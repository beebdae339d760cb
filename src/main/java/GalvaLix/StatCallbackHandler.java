/*
 * Twitch broadcast stat callback bound to a TwitchStreamClient2 owner; incoming stat values are
 * discarded.
 */
package GalvaLix;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.StatType;

class StatCallbackHandler
implements IStatCallbacks {
    final TwitchStreamClient2 owner;

    StatCallbackHandler(TwitchStreamClient2 owner) {
        this.owner = owner;
    }

    @Override
    public void statCallback(StatType stat, long value) {
    }
}
