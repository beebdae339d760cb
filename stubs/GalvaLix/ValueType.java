// Stand-in for the game's world-rule value types.
package GalvaLix;

public enum ValueType {
    random, TYPE, Numeric;

    public static final ValueType Minecraft = TYPE;
}
