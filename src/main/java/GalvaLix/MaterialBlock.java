/*
 * A wood-based block with material IndexedRegistryEntry.ENTRY_0 whose getDrop returns
 * ConfigFlags.DEFAULT for every state.
 */
package GalvaLix;

public class MaterialBlock extends Block {

   public MaterialBlock() {
      super(Blocks.WOOD);
      this.setMaterial(IndexedRegistryEntry.ENTRY_0);
   }

   @Override
   public ConfigFlags getDrop(BlockState blockState) {
      return ConfigFlags.DEFAULT;
   }
}
