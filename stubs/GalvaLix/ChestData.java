// Stand-in for the game's chest block (the host, not rebuilt): which kind of chest (plain or trapped) it is.
package GalvaLix;

public class ChestData extends Block {
    public final int chestType;

    public ChestData(int chestType) {
        super(Material4.ROCK);
        this.chestType = chestType;
    }
}
