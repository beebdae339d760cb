// Stand-in for the game's hopper block (the host, not rebuilt) under the name the hopper's block entity gives it
// (GalvaLix.ChannelHandle is a merchant's offer list): what its metadata says.
package GalvaLix.hopper;

import GalvaLix.Facing;

public class ChannelHandle {
    // Not switched off by a redstone signal.
    public static boolean isEnabled(int meta) {
        return (meta & 8) != 8;
    }

    // The way it hands items on.
    public static Facing isValidY(int meta) {
        return Facing.fromIndex(meta & 7);
    }
}
