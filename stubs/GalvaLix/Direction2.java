// Stand-in for the game's six-way facing under the name the structure and render code use.
package GalvaLix;

import java.util.Random;

public enum Direction2 {
    DOWN(0, 1, 0, -1, 0),
    UP(1, 0, 0, 1, 0),
    NORTH(2, 3, 0, 0, -1),
    SOUTH(3, 2, 0, 0, 1),
    WEST(4, 5, -1, 0, 0),
    EAST(5, 4, 1, 0, 0);

    private final int index;
    private final int opposite;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction2(int index, int opposite, int stepX, int stepY, int stepZ) {
        this.index = index;
        this.opposite = opposite;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getIndex() {
        return index;
    }

    // The unit step and axis as the piston's moving block reads them, and its saved name.
    public float firstValue() {
        return stepX;
    }

    public float secondValue() {
        return stepY;
    }

    public float thirdValue() {
        return stepZ;
    }

    public AnimationPhase getPhase() {
        return stepX != 0 ? AnimationPhase.X : stepY != 0 ? AnimationPhase.Y : AnimationPhase.Z;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static Direction2 parse(String name) {
        for (Direction2 facing : values()) {
            if (facing.getName().equals(name)) {
                return facing;
            }
        }
        return null;
    }

    public Direction2 getOpposite() {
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

    public static Direction2 fromIndex(int index) {
        return values()[Math.abs(index % values().length)];
    }

    // Headings under the names the monument room fitters read them by, and their index there.
    public static final Direction2 depth = NORTH, children = EAST, DEFAULT = NORTH;

    public int isDeep() {
        return getIndex();
    }

    public static Direction2 getRandom(Random random) {
        return values()[random.nextInt(values().length)];
    }

    public Plane getAxis() {
        return stepY != 0 ? Plane.VERTICAL : Plane.HORIZONTAL;
    }

    public enum Plane {
        HORIZONTAL,
        VERTICAL;

        public boolean isHorizontal() {
            return this == HORIZONTAL;
        }
    }

    // The headings as structure pieces name them (WEST, EAST, UP and DOWN for north, south, west and east), to and from
    // the facing the other pieces name; and the two the street lamp turns its side torches by.
    public static final Direction2 FIRST = WEST, SECOND = UP;

    public Facing toFacing() {
        return this == WEST ? Facing.NORTH : this == EAST ? Facing.SOUTH : this == UP ? Facing.WEST : Facing.EAST;
    }

    public static Direction2 of(Facing facing) {
        return facing == Facing.NORTH ? WEST : facing == Facing.SOUTH ? EAST : facing == Facing.WEST ? UP : DOWN;
    }

    public Direction2 toState() {
        return rotateYCCW();
    }

    public Direction2 rotated() {
        return rotateY();
    }

    public Direction2 opposite() {
        return getOpposite();
    }

    // The horizontal facing a quarter turn clockwise, and anticlockwise, seen from above.
    public Direction2 rotateY() {
        return this == NORTH ? EAST : this == EAST ? SOUTH : this == SOUTH ? WEST : this == WEST ? NORTH : this;
    }

    public Direction2 rotateYCCW() {
        return this == NORTH ? WEST : this == WEST ? SOUTH : this == SOUTH ? EAST : this == EAST ? NORTH : this;
    }

    private static final Direction2[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    public int getX() {
        return stepX;
    }

    public int getZ() {
        return stepZ;
    }

    public int getHorizontalIndex() {
        return java.util.Arrays.asList(HORIZONTALS).indexOf(this);
    }

    public static Direction2 byIndex(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    public static Direction2 primaryValue(int index) {
        return byIndex(index);
    }

    public int typedValue() {
        return getHorizontalIndex();
    }

    public Direction2 tertiaryValue() {
        return getOpposite();
    }
}
