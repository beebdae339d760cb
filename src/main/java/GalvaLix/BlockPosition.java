/*
 * Mutable integer coordinates; the constructor sets x and y, leaving z zero.
 */
package GalvaLix;

public class BlockPosition {
    public int x = 0;
    public int y = 0;
    public int z = 0;

    public BlockPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
