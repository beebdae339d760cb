// Stand-in for the game's NBT compound tag under its other name (see CompoundTag).
package GalvaLix;

public class NbtCompound extends CompoundTag {
}
