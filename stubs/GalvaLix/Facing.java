// Stand-in for the game's six-way facing: index, opposite, horizontal index, unit step, axis.
package GalvaLix;

public enum Facing {
    DOWN(0, 1, -1, 0, -1, 0),
    UP(1, 0, -1, 0, 1, 0),
    NORTH(2, 3, 2, 0, 0, -1),
    SOUTH(3, 2, 0, 0, 0, 1),
    WEST(4, 5, 1, -1, 0, 0),
    EAST(5, 4, 3, 1, 0, 0);

    private static final Facing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Facing(int index, int opposite, int horizontalIndex, int stepX, int stepY, int stepZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getIndex() {
        return index;
    }

    public int index() {
        return index;
    }

    public Vec3i getOffset() {
        return new Vec3i(stepX, stepY, stepZ);
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public Facing getOpposite() {
        return values()[opposite];
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public AnimationPhase getAxis() {
        return stepX != 0 ? AnimationPhase.X : stepY != 0 ? AnimationPhase.Y : AnimationPhase.Z;
    }

    public static Facing fromIndex(int index) {
        return values()[Math.abs(index % values().length)];
    }

    public static Facing byIndex(int index) {
        return fromIndex(index);
    }

    public static Facing fromHorizontalIndex(int index) {
        return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
    }

    public int getX() {
        return getStepX();
    }

    public int getY() {
        return getStepY();
    }

    public int getZ() {
        return getStepZ();
    }

    public static final Facing DEFAULT = NORTH;

    // The horizontal facing a yaw looks along.
    public static Facing fromYaw(float yaw) {
        return HORIZONTALS[Math.floorMod(Math.round(yaw / 90.0F), 4)];
    }

    // The next horizontal facing, clockwise.
    public Facing rotate() {
        // For UP or DOWN this gives SOUTH (index -1 plus one is 0), unlike the game, which throws.
        return HORIZONTALS[(getHorizontalIndex() + 1) & 3];
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static Facing getByName(String name) {
        for (Facing facing : values()) {
            if (facing.getName().equals(name)) {
                return facing;
            }
        }
        return null;
    }

    // The six facings under the names a cached index table reads them by, and their index there.
    public static final Facing ConfigEntry2 = DOWN, PresenceListener = UP, MoveState = NORTH, TimedEntry = SOUTH, EMPTY_TEXT = WEST, Options = EAST;

    public int Minecraft() {
        return ordinal();
    }

    // Facings under the names the monument pieces read them by, and their index there.
    public static final Facing value = UP, entry = NORTH, count = WEST, scale = EAST;

    public int getValue() {
        return getIndex();
    }

    public int getEntry() {
        return getIndex();
    }

    public int getStep() {
        return getHorizontalIndex();
    }

    public Facing rotateY() {
        return rotate();
    }
}
