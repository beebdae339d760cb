// Stand-in for the game's table of block constants (the scrambled code names its fields in its own ways).
package GalvaLix;

public class ConstantHolder {
    public static final Block air = new Block(Material4.AIR);
}
