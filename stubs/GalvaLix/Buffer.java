// Stand-in for the game's item frame entity: the way it faces, its item and turn; a comparator reads the turn as a signal.
package GalvaLix;

public class Buffer extends Entity {
    public Direction2 facing = Direction2.NORTH;
    public ItemStack item;
    public int rotation;

    public int getRandomOffset() {
        return item == null ? 0 : rotation % 8 + 1;
    }
}
