/*
 * Copies broadcast statistics reported by the Twitch SDK into the owning StreamBroadcaster's
 * fields; other stat types are ignored.
 */
package GalvaLix;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StatType;

class StatCallbackListener implements IStatCallbacks
{
    final StreamBroadcaster broadcaster;

    StatCallbackListener(StreamBroadcaster broadcaster)
    {
        this.broadcaster = broadcaster;
    }

    public void statCallback(StatType type, long value)
    {
        switch (type)
        {
            case TTV_ST_RTMPSTATE:
                // The long value is narrowed to int before the RTMP state lookup.
                this.broadcaster.rtmpState = RTMPState.lookupValue((int)value);
                break;

            case TTV_ST_RTMPDATASENT:
                this.broadcaster.bytesSent = value;
        }
    }
}
