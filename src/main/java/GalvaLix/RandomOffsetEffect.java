/*
 * Defines a block type whose state holds one Kind under the NORTH property, with ALL_OUTSIDE as
 * the default. Placement always yields that default, and a stored number converts to and from a
 * Kind. selectByType picks ConfigFlags through a cached ordinal table. Drops and effects come from
 * the item looked up for the block given to the constructor.
 */
package GalvaLix;

import java.util.Random;

public class RandomOffsetEffect extends Block {
   public static final EntryType NORTH = EntryType.valueOf(StringDecryptor.decrypt("", -149955976), Kind.class);
   private final Block block;
   private static int[] kindSwitchTable;

   public RandomOffsetEffect(Blocks blocks, ConfigFlags flags, Block droppedBlock) {
      super(blocks, flags);
      this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Kind.ALL_OUTSIDE));
      this.block = droppedBlock;
   }

   @Override
   public int nextRoll(Random random) {
      // nextInt(10) yields 0 to 9, so after subtracting 7 and clamping at zero the result is 0 for
      // 0 through 7, 1 for 8 and 2 for 9, which makes zero come up eight times in ten.
      return Math.max(0, random.nextInt(10) - 7);
   }

   @Override
   public ConfigFlags selectByType(BlockState3 state) {
      // Kinds mapped to 10 (STEM) or 11 (ALL_INSIDE) give SAND and 13 (ALL_STEM) gives CLOTH;
      // every other Kind, including any whose slot was left 0, uses the superclass choice.
      switch(kindSwitchTable()[((Kind)state.getValue(NORTH)).ordinal()]) {
      case 10:
         return ConfigFlags.SAND;
      case 11:
         return ConfigFlags.SAND;
      case 13:
         return ConfigFlags.CLOTH;
      default:
         return super.selectByType(state);
      }
   }

   @Override
   public EntityRenderer pickDefault(BlockState3 state, Random random, int fortune) {
      return Item.lookup(this.block);
   }

   @Override
   public EntityRenderer createEffect(GameWorld world, BlockPos pos) {
      return Item.lookup(this.block);
   }

   @Override
   public BlockState3 getStateForPlacement(GameWorld world, BlockPos pos, Facing facing, float x, float y, float z, int meta, Entity5 placer) {
      // Ignores position, facing, hit point and placer, so a placed block always starts as
      // ALL_OUTSIDE.
      return this.defaultState();
   }

   @Override
   public BlockState3 fromIndex(int index) {
      // Turns a stored number back into a state through Kind.fromIndex; getPriority below goes the
      // other way using the Kind's id.
      return this.defaultState().withProperty(NORTH, Kind.fromIndex(index));
   }

   @Override
   public int getPriority(BlockState3 state) {
      return ((Kind)state.getValue(NORTH)).getId();
   }

   @Override
   protected Binding createBlockState() {
      return new Binding(this, NORTH);
   }

   // Lazily built lookup from a Kind's ordinal to the case labels used in selectByType.
   static int[] kindSwitchTable() {
      int[] table = kindSwitchTable;
      if (table != null) {
         return table;
      }
      // Each slot starts at 0, and a constant missing at run time raises NoSuchFieldError, is
      // skipped and keeps 0, which matches no case in selectByType.
      int[] built = new int[Kind.values().length];
      try {
         built[Kind.ALL_INSIDE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.ALL_OUTSIDE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.ALL_STEM.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.CENTER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.EAST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.NORTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.NORTH_EAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.NORTH_WEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.SOUTH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.SOUTH_EAST.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.SOUTH_WEST.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.STEM.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         built[Kind.WEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // Stored so later calls return this array without rebuilding it.
      kindSwitchTable = built;
      return built;
   }
}
