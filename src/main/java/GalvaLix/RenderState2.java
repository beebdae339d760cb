package GalvaLix;

class RenderState2 {

   public final BlockPos source;
   public final BlockState3 pointer;
   public final NbtCompound context;

   public RenderState2(BlockPos source, BlockState3 pointer, NbtCompound context) {
      this.source = source;
      this.pointer = pointer;
      this.context = context;
   }
}
