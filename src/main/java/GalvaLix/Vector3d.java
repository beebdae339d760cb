/*
 * An inventory with a world origin and double X, Y and Z coordinates.
 */
package GalvaLix;

public interface Vector3d extends Inventory {
  World getOrigin();

  double getX();

  double getY();

  double getZ();
}
