// Stand-in for the game's potion item (the host, not rebuilt).
package GalvaLix;

public class StyledTextLayout extends Item {
    // Whether a potion's damage value marks it as thrown (splash).
    public static boolean hasHighFlag(int damage) {
        return (damage & 16384) != 0;
    }

}
