/*
 * Holds a block position, a BlockState3 and a CompoundTag together; each field is final and set
 * once by the constructor.
 */
package GalvaLix;

class RenderState2 {

   public final BlockPos source;
   public final BlockState3 pointer;
   public final CompoundTag context;

   public RenderState2(BlockPos source, BlockState3 pointer, CompoundTag context) {
      this.source = source;
      this.pointer = pointer;
      this.context = context;
   }
}
