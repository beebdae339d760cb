/*
 * An abstract snapshot that declares accessors for flags, coordinates, metadata and a timestamp.
 */
package GalvaLix;

public abstract class PositionSnapshot extends SnapshotBase {
   public abstract short getFlags();

   public abstract byte getX();

   public abstract int getMetadata();

   public abstract double getY();

   public abstract long getTimestamp();

   public abstract float getZ();
}
