/*
 * Iterates over the points of a box that is sheared layer by layer. x runs over whole numbers from
 * from.x up to but not including to.x. Within each x layer, z and y step by one through ranges
 * that begin at from.z and from.y. After every x layer the y range moves by stepX and the z range
 * by stepY, so each layer has the same number of points but is offset from the one before.
 */
package wellevia.client;

import GalvaLix.BlockPos;
import GalvaLix.BlockPos2;
import GalvaLix.strings.StringVault$Decoder;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IteratorAxis implements Iterator
{
    private double stepX;
    private double stepY;
    private int startX;
    private int endX;
    private double startY;
    private double endY;
    private double startZ;
    private double endZ;
    private int currentX;
    private double currentY;
    private double currentZ;
    private BlockPos2 currentPoint = new BlockPos2(0, 0, 0);
    private boolean hasMore = false;

    public IteratorAxis(final BlockPos from, final BlockPos to, final double stepX, final double stepY) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.startX = from.getX();
        this.endX = to.getX();
        this.startY = from.getY();
        // Subtracting 0.5 leaves to.y out of the first layer: with y starting at 10 and to.y at
        // 12, y takes 10 and 11, since 12 is not below 11.5.
        this.endY = to.getY() - 0.5;
        this.startZ = from.getZ();
        this.endZ = to.getZ() - 0.5;
        this.currentX = this.startX;
        this.currentY = this.startY;
        this.currentZ = this.startZ;
        // If any axis is empty, for example when from.x equals to.x, the iterator yields no points
        // at all.
        this.hasMore = (this.currentX < this.endX && this.currentY < this.endY && this.currentZ < this.endZ);
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public BlockPos next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        // The same point object is refilled and returned on every call, so a caller that keeps a
        // point must copy it before calling next again.
        this.currentPoint.set(this.currentX, this.currentY, this.currentZ);
        this.advance();
        // This check runs after advance, so the point just filled is still returned; once currentX
        // reaches endX the iteration ends.
        this.hasMore = (this.currentX < this.endX && this.currentY < this.endY && this.currentZ < this.endZ);
        return this.currentPoint;
    }

    // Steps through z, then y, then x; each new x layer shifts the y range by stepX and the z range by stepY.
    private void advance() {
        ++this.currentZ;
        if (this.currentZ < this.endZ) {
            return;
        }
        this.currentZ = this.startZ;
        ++this.currentY;
        if (this.currentY < this.endY) {
            return;
        }
        // Start and end move by the same amount, so each layer keeps the same count of y and z
        // values. In main, the second layer moves y to 9.5 and 10.5 and z to 20.5 and 21.5.
        this.currentY = this.startY;
        this.startY += this.stepX;
        this.endY += this.stepX;
        this.currentY = this.startY;
        this.startZ += this.stepY;
        this.endZ += this.stepY;
        this.currentZ = this.startZ;
        ++this.currentX;
        if (this.currentX < this.endX) {
            return;
        }
    }

    @Override
    public void remove() {
        // Removal is not supported; every call throws.
        throw new RuntimeException(StringVault$Decoder.decrypt("", 86502694));
    }

    /**
     * Four x layers, from -2 to 1, each with two y and two z values, print 16 points.
     */
    public static void main(final String[] args) {
        final BlockPos from = new BlockPos(-2, 10, 20);
        final BlockPos to = new BlockPos(2, 12, 22);
        final double stepX = -0.5;
        final double stepY = 0.5;
        final IteratorAxis iter = new IteratorAxis(from, to, stepX, stepY);
        System.out.println(new StringBuilder(StringVault$Decoder.decrypt("", -75028377)).append(from).append(StringVault$Decoder.decrypt("", 1079331334)).append(to).append(StringVault$Decoder.decrypt("", -1722228306)).append(stepX).append(StringVault$Decoder.decrypt("", -777523006)).append(stepY).toString());
        while (iter.hasNext()) {
            final BlockPos p = iter.next();
            System.out.println(new StringBuilder().append(p).toString());
        }
    }
}
