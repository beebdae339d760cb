// Stand-in for the game's NBT tag base under the name its text-to-NBT parser nodes use; NbtTag holds the members.
package GalvaLix;

public abstract class BaseTag {
}
