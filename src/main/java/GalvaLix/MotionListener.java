/*
 * Callback that receives a stream broadcaster together with a broadcast phase.
 */
package GalvaLix;

public interface MotionListener {
    void onMotion(StreamBroadcaster broadcaster, BroadcastPhase phase);
}
