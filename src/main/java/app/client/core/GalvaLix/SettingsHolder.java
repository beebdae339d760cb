/*
 * Holds six settings set in one constructor call; offsetX and offsetY are static, so each new
 * instance overwrites the offsets every instance sees.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

public class SettingsHolder {
    public double interval;
    public static float offsetX;
    public static float offsetY;
    public boolean allowBroadcast;
    public boolean verbose;
    public boolean stopOnError;

    public SettingsHolder(double interval, float x, float y, boolean allowBroadcast, boolean verbose, boolean stopOnError) {
        this.interval = interval;
        offsetX = x;
        offsetY = y;
        this.allowBroadcast = allowBroadcast;
        this.verbose = verbose;
        this.stopOnError = stopOnError;
    }
}
