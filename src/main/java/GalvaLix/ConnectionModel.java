/*
 * Block whose state pairs a ClipPolygon with a rotation, stored as one metadata number:
 * getFlagBits ORs the polygon's bits with 0, 4, 8 or 12 for the rotation, and getStateFromIndex
 * splits a number back into both. getConfig derives flags from the pair, while item stacks and
 * getIndex use only the polygon's bits.
 */
package GalvaLix;

import java.util.List;

public class ConnectionModel extends BaseBlock {
   public static final EntryType ENTRY_TYPE = EntryType.register(StringDecryptor.decrypt("", -1961466383), ClipPolygon.class, new SmallPolygonFilter());

   public ConnectionModel() {
      this.define(DefaultStates.builder().with(ENTRY_TYPE, ClipPolygon.ONE).with(FEATURE, Rotation2.ROTATE_0));
   }

   @Override
   public ConfigFlags getConfig(BlockState3 state) {
      ClipPolygon polygon = (ClipPolygon)state.getValue(ENTRY_TYPE);
      // Only ROTATE_0 keeps the polygon's own flags; any other rotation remaps TWO to SIX's flags,
      // THREE to DEFAULT, and every other polygon to TWO's flags.
      switch((Rotation2)state.getValue(FEATURE)) {
      case ROTATE_0:
         return polygon.getConfigFlags();
      default:
         switch(polygon) {
         case TWO:
            return ClipPolygon.SIX.getConfigFlags();
         case THREE:
            return ConfigFlags.DEFAULT;
         default:
            return ClipPolygon.TWO.getConfigFlags();
         case FOUR:
            return ClipPolygon.TWO.getConfigFlags();
         }
      }
   }

   @Override
   public void addEntry(EntityRenderer item, IndexedRegistryEntry entry, List list) {
      // One stack per polygon ONE to FOUR, each carrying that polygon's bits as its item value.
      list.add(new ItemStack(item, 1, ClipPolygon.ONE.getBits()));
      list.add(new ItemStack(item, 1, ClipPolygon.TWO.getBits()));
      list.add(new ItemStack(item, 1, ClipPolygon.THREE.getBits()));
      list.add(new ItemStack(item, 1, ClipPolygon.FOUR.getBits()));
   }

   @Override
   public BlockState3 getStateFromIndex(int i) {
      // low two bits select the polygon, bits 2-3 the rotation
      BlockState3 state = this.getDefaultState();
      // i & 3 is always 0 to 3, so the modulo leaves it unchanged.
      state = state.withProperty(ENTRY_TYPE, ClipPolygon.fromIndex((i & 3) % 4));
      // Masking with 12 leaves only 0, 4, 8 or 12, so default catches 12; for example i = 9 gives
      // polygon index 1 and ROTATE_180.
      switch(i & 12) {
      case 0:
         state = state.withProperty(FEATURE, Rotation2.ROTATE_0);
         break;
      case 4:
         state = state.withProperty(FEATURE, Rotation2.ROTATE_90);
         break;
      case 8:
         state = state.withProperty(FEATURE, Rotation2.ROTATE_180);
         break;
      default:
         state = state.withProperty(FEATURE, Rotation2.ROTATE_270);
      }

      return state;
   }

   @Override
   public int getFlagBits(BlockState3 state) {
      int bits = 0;
      bits |= ((ClipPolygon)state.getValue(ENTRY_TYPE)).getBits();
      switch((Rotation2)state.getValue(FEATURE)) {
      case ROTATE_90:
         bits |= 4;
         break;
      case ROTATE_180:
         bits |= 8;
         break;
      case ROTATE_270:
         bits |= 12;
         break;
      default:
         break;
      }

      return bits;
   }

   @Override
   protected Binding createBinding() {
      return new Binding(this, ENTRY_TYPE, FEATURE);
   }

   @Override
   protected ItemStack createEntry(BlockState3 state) {
      // Rotation is left out, so every rotation of one polygon yields the same stack.
      return new ItemStack(EntityRenderer.lookup(this), 1, ((ClipPolygon)state.getValue(ENTRY_TYPE)).getBits());
   }

   @Override
   public int getIndex(BlockState3 state) {
      return ((ClipPolygon)state.getValue(ENTRY_TYPE)).getBits();
   }
}
