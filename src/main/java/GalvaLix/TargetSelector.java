/*
 * Declares a check on a bounding box and a move to coordinates.
 */
package GalvaLix;

public interface TargetSelector {

    boolean isValidTarget(BoundingBox box);

    void moveTo(double x, double y, double z);
}
