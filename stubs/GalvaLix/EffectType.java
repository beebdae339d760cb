// Stand-in for the game's status effect helper: an active effect's time left as minutes:seconds.
package GalvaLix;

import mod.client.core.GalvaLix.ItemStackEntry;

public class EffectType {

    public static String getDurationString(ItemStackEntry effect) {
        int seconds = effect.getDelay() / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
