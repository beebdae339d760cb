// Stand-in for the game's NBT tag base under the name the numeric tag base (PositionSnapshot) extends.
package GalvaLix;

public abstract class SnapshotBase extends NbtTag {
}
