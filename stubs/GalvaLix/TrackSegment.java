// Stand-in for the game's rail shapes: the flat ones, then the sloped ones.
package GalvaLix;

public enum TrackSegment {
    /**
     * No curved shapes, unlike the game's; only so does an ordinal above 1 mean sloped.
     */
    NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH;

    public boolean isSloped() {
        return ordinal() > 1;
    }
}
