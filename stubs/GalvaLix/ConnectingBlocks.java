// Stand-in for the game's facing planes: the horizontal facings.
package GalvaLix;

public enum ConnectingBlocks {
    /**
     * The game's enum also has a vertical plane.
     */
    HORIZONTAL;

    public Direction2[] getFacings() {
        return new Direction2[]{Direction2.NORTH, Direction2.EAST, Direction2.SOUTH, Direction2.WEST};
    }

    // A random horizontal facing.
    public Facing random(java.util.Random random) {
        return Facing.fromHorizontalIndex(random.nextInt(4));
    }
}
