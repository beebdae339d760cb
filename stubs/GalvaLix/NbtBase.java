// Stand-in for the game's NBT tag base under another name; NbtTag holds the members.
package GalvaLix;

public abstract class NbtBase extends BaseTag {
}
