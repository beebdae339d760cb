/*
 * Stores a block's FACING direction and an Axis5 value in its state, and packs both into a 4-bit
 * metadata number: the low two bits hold the direction and the next two hold the axis.
 * getStateFromMeta and getMetaFromState are the paired encoder and decoder, while getSubBlocks,
 * getPickBlock and getDamageDropped use only the direction part. Every switch reads its case
 * numbers from one of two lazily cached tables, directionOrdinals() and axisOrdinals(), indexed by
 * enum ordinal.
 */
package GalvaLix;

import java.util.List;

public class OrientationState extends BaseBlock {
   public OrientationState() {
      // The default is WEST with Axis5.Y, which is also what a value of 0 in metadata bits 2–3
      // decodes to.
      this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, Direction.WEST).withProperty(NORTH, Axis5.Y));
   }

   @Override
   public HitboxOwner getItemDropped(BlockState3 state) {
      Direction facing = state.getValue(FACING);
      // Axis5.Y maps to case 2, so a Y state drops the opposite of its facing. X, Z and NONE fall
      // through to the direction switch.
      switch(axisOrdinals()[((Axis5) state.getValue(NORTH)).ordinal()]) {
      case 2:
         return facing.getOpposite();
      default:
         // Only EAST (case 6) gives its own result. Every other direction, and any ordinal left at
         // 0 in the table, returns HitboxOwner.DEFAULT.
         switch(directionOrdinals()[facing.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         default:
            return HitboxOwner.DEFAULT;
         case 6:
            return Direction.EAST.getOpposite();
         }
      }
   }

   @Override
   public void getSubBlocks(Item item, BaseEntry tab, List list) {
      // Each entry uses the same facing-index-minus-4 damage value that getDamageDropped and
      // getPickBlock produce, one for WEST and one for EAST.
      list.add(new ItemStack(item, 1, Direction.WEST.getHorizontalIndex() - 4));
      list.add(new ItemStack(item, 1, Direction.EAST.getHorizontalIndex() - 4));
   }

   @Override
   public BlockState3 getStateFromMeta(int i) {
      // Only i & 3 is used here, so the index passed to fromIndex is always between 4 and 7.
      BlockState3 state = getDefaultState().withProperty(FACING, Direction.fromIndex((i & 3) + 4));
      BlockState3 result;
      // Bits 2–3 select the axis: 0 gives Y, 4 gives X, 8 gives Z and 12 gives NONE. For i = 6, i
      // & 3 = 2 gives fromIndex(6), and i & 12 = 4 gives X.
      switch(i & 12) {
      case 0:
         result = state.withProperty(NORTH, Axis5.Y);
         break;
      case 4:
         result = state.withProperty(NORTH, Axis5.X);
         break;
      case 8:
         result = state.withProperty(NORTH, Axis5.Z);
         break;
      default:
         result = state.withProperty(NORTH, Axis5.NONE);
      }

      return result;
   }

   @Override
   public int getMetaFromState(BlockState3 state) {
      int i = 0;
      // The direction goes into the low bits before any axis bits are ORed in.
      i |= ((Direction) state.getValue(FACING)).getHorizontalIndex() - 4;
      // Reverses the switch in getStateFromMeta: X sets 4, Z sets 8 and NONE sets 12. Y adds
      // nothing, so a Y state keeps only its direction bits.
      switch(axisOrdinals()[((Axis5) state.getValue(NORTH)).ordinal()]) {
      case 1:
         i |= 4;
         break;
      case 2:
      default:
         break;
      case 3:
         i |= 8;
         break;
      case 4:
         i |= 12;
      }

      return i;
   }

   @Override
   protected Binding createBlockState() {
      return new Binding(this, FACING, NORTH);
   }

   @Override
   protected ItemStack getPickBlock(BlockState3 state) {
      return new ItemStack(Item.lookup(this), 1, ((Direction) state.getValue(FACING)).getHorizontalIndex() - 4);
   }

   @Override
   public int getDamageDropped(BlockState3 state) {
      return ((Direction) state.getValue(FACING)).getHorizontalIndex() - 4;
   }

   /**
    * This static property is registered in createBlockState together with NORTH, and its allowed
    * values come from the Direction enum.
    */
   public static final Material3 FACING = Material3.create(StringDecoder.decrypt("", 1894466342), Direction.class, new MinCountPredicate());
   private static int[] directionOrdinals;
   private static int[] rotationOrdinals;

   // Lazily built lookup of switch case numbers by Direction ordinal
   static int[] directionOrdinals() {
      // Returns the cached table when there is one. The static field is assigned only after every
      // entry has been set.
      int[] cached = directionOrdinals;
      if (cached != null) {
         return cached;
      } else {
         int[] ordinals = new int[Direction.values().length];

         try {
            ordinals[Direction.WEST.ordinal()] = 5;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Direction.NORTH.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Direction.EAST.ordinal()] = 6;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Direction.SOUTH.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Direction.DOWN.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Direction.UP.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
            ;
         }

         directionOrdinals = ordinals;
         return ordinals;
      }
   }

   // Lazily built lookup of switch case numbers by Axis5 ordinal
   static int[] axisOrdinals() {
      int[] cached = rotationOrdinals;
      if (cached != null) {
         return cached;
      } else {
         int[] ordinals = new int[Axis5.values().length];

         try {
            // These case numbers are what the switches in getItemDropped and getMetaFromState
            // test: X is 1, Y is 2, Z is 3 and NONE is 4.
            ordinals[Axis5.NONE.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Axis5.X.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Axis5.Y.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinals[Axis5.Z.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
            ;
         }

         // Cached in rotationOrdinals, the field read at the top of this method.
         rotationOrdinals = ordinals;
         return ordinals;
      }
   }
}
