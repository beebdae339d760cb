/*
 * Wraps an AnimatedSprite together with its two side lengths and a level. It reports width and
 * height scaled by an optional factor and passed through SizeMath.levelSize. The constructor
 * decides whether the sides are reported swapped. toggle flips that choice and limitSize sets the
 * factor, and both change what getWidth, getHeight and the ordering see afterwards. Instances are
 * Comparable, so lists of them can be sorted by reported size.
 */
package GalvaLix;

public class IntRange implements Comparable {

    private final AnimatedSprite axis;

    private final int width;

    private final int height;

    private final int level;

    // set when the level-adjusted height exceeds the level-adjusted width; swaps the reported sides
    private boolean state;
    private float scale = 1.0F;
    private static final String EMPTY = "";

    public IntRange(AnimatedSprite axis, int level) {
        this.axis = axis;
        // Side lengths are copied into final ints here, so later changes to the sprite's own sizes
        // are not seen.
        width = axis.getWidth2();
        height = axis.getHeight2();
        this.level = level;
        state = SizeMath.levelSize(height, this.level) > SizeMath.levelSize(width, this.level);
    }

    public AnimatedSprite getAxis() {
        return axis;
    }

    public int getWidth() {
        // The float product is truncated by the int cast before leveling; for example, a side of
        // 101 with scale 0.5 becomes 50.
        return state ? SizeMath.levelSize((int) ((float) height * scale), level) : SizeMath.levelSize((int) ((float) width * scale), level);
    }

    public int getHeight() {
        return state ? SizeMath.levelSize((int) ((float) width * scale), level) : SizeMath.levelSize((int) ((float) height * scale), level);
    }

    public void toggle() {
        state = !state;
    }

    public boolean state() {
        return state;
    }

    // shrinks both sides so that the smaller one becomes the given size
    public void limitSize(int i) {
        // Nothing changes unless both sides exceed i. For example, width 200, height 100 and i 50
        // set scale to 0.5, so the unswapped sides are leveled from 100 and 50. Width 200, height
        // 40 and i 50 leave the previous scale in place.
        if (width > i && height > i) {
            scale = (float) i / (float) Math.min(width, height);
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(StringDecryptor.decrypt("", 1156452238)).append(width).append(StringDecryptor.decrypt("", -1203633529)).append(height).append(StringDecryptor.decrypt("", 3679147)).append(axis.getName2()).append('}').toString();
    }

    // larger entries sort first: by height, then width, then name
    public int compare(IntRange o) {
        boolean flag;
        if (getHeight() == o.getHeight()) {
            if (getWidth() == o.getWidth()) {
                // Equal sizes fall back to the sprite name, and a null name here sorts before a
                // non-null one.
                if (axis.getName2() == null) {
                    return o.axis.getName2() == null ? 0 : -1;
                } else {
                    return axis.getName2().compareTo(o.axis.getName2());
                }
            }
            flag = getWidth() < o.getWidth();
        } else {
            flag = getHeight() < o.getHeight();
        }
        // Order uses the reported (scaled and possibly swapped) sides, so calling toggle or
        // limitSize after sorting can break the order.
        return ((flag) ? 1 : -1);
    }

    @Override
    public int compareTo(Object obj) {
        return compare((IntRange) obj);
    }

}
