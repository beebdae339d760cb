/*
 * Holds six integer constants filled once, when the class initializes, from Minecraft() calls on
 * six nested members of Facing.
 */
package GalvaLix;

public final class ModuleIds {
    public static final int random;
    public static final int Minecraft;
    public static final int ConfigDefaults;
    public static final int ModuleRegistry2;
    public static final int state;
    public static final int MoveState;

    static {
        // Each field reads a different Facing member, in the same order as the declarations, so
        // the values are fixed after the first access.
        random = Facing.ConfigEntry2.Minecraft();
        Minecraft = Facing.PresenceListener.Minecraft();
        ConfigDefaults = Facing.MoveState.Minecraft();
        ModuleRegistry2 = Facing.TimedEntry.Minecraft();
        state = Facing.EMPTY_TEXT.Minecraft();
        MoveState = Facing.Options.Minecraft();
    }
}
