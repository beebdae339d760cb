/*
 * A block type that is never cacheable and, in shouldReplace, keeps the result false when the
 * state at pos has this block as its base and the block is not detached; two specific instances
 * also check the opposite neighbour first, and all remaining cases fall through to Block.
 */
package GalvaLix;

public class CachedPageNode extends Block {
   private boolean detached;

   protected CachedPageNode(Material4 material, boolean detached) {
      // Uses the material's updateQuality() result as the hitbox owner.
      this(material, detached, material.updateQuality());
   }

   protected CachedPageNode(Material4 material, boolean detached, HitboxOwner hitboxOwner) {
      super(material, hitboxOwner);
      this.detached = detached;
   }

   @Override
   public boolean isCacheable() {
      return false;
   }

   @Override
   public boolean shouldReplace(World world, BlockPos pos, Facing facing) {
      BlockState3 state = world.getBlockState(pos);
      BlockState base = state.getBase();
      // Only these two instances run the neighbour comparison; a differing opposite state forces
      // true.
      if (this == Blocks2.releaseTime || this == Blocks2.otherVariant) {
         // compare with the neighbour on the opposite side
         if (world.getBlockState(pos.offset(facing.getOpposite())) != state) {
            return true;
         }

         if (base == this) {
            return false;
         }
      }

      // A detached block never takes the shortcut, so it always asks the superclass.
      return !this.detached && base == this ? false : super.shouldReplace(world, pos, facing);
   }
}
