/*
 * An animation that carries an optional target item stack and stores it in an NBT compound next to
 * the base animation data.
 */
package GalvaLix;

public class TargetAnimation extends AnimationBase {
    private ItemStack target;

    @Override
    public void readFromNBT(CompoundTag compound) {
        super.readFromNBT(compound);

        // A full stored stack is preferred. Otherwise an integer above zero becomes a one-item
        // stack of that index with damage 0; if neither is found, the target stays as it was.
        if (compound.contains(StringDecoder.decrypt("", -277561357), 10)) {
            setTarget(ItemStack.read(compound.getCompound(StringDecoder.decrypt("", 1167127298))));
        } else if (compound.getInt(StringDecoder.decrypt("", -1240640039)) > 0) {
            setTarget(new ItemStack(Item.fromIndex(compound.getInt(StringDecoder.decrypt("", -1069882802))), 1, 0));
        }
    }

    @Override
    public void writeToNBT(CompoundTag compound) {
        super.writeToNBT(compound);

        // A null target writes no entry, so reading the compound back leaves the target unchanged.
        if (getTarget() != null) {
            compound.put(StringDecoder.decrypt("", 1224708278), getTarget().writeTo(new NbtCompound()));
        }
    }

    public ItemStack getTarget() {
        return target;
    }

    public void setTarget(ItemStack value) {
        // Marks the animation dirty on every change, so the new target is saved.
        target = value;
        markDirty();
    }
}
