/*
 * Defines a non-opaque, non-colliding block whose state holds five boolean flags, one for each
 * horizontal side plus one for the top, and which spreads, trims itself and breaks depending on
 * nearby full solid blocks. Placement sets one side flag from the clicked face. On each neighbor
 * change, isSurrounded clears flags that lost support, and the block breaks when none remain.
 * Random ticks grow copies upward, sideways or downward unless at least five such blocks already
 * sit nearby. Metadata stores only the four side flags, and getActualState recomputes the top flag
 * from the block above.
 */
package app.client.gui.GalvaLix;

import GalvaLix.*;

import java.util.Random;

public class FenceBlock extends Block {
  public static final PropertyBool UP = PropertyBool.create(StringDecryptor.decrypt("", -1989543246));
  public static final PropertyBool NORTH = PropertyBool.create(StringDecryptor.decrypt("", 1762346034));
  public static final PropertyBool WEST = PropertyBool.create(StringDecryptor.decrypt("", 670522340));
  public static final PropertyBool SOUTH = PropertyBool.create(StringDecryptor.decrypt("", 1592424092));
  public static final PropertyBool EAST = PropertyBool.create(StringDecryptor.decrypt("", -1666154737));
  /**
   * Holds all five flags, UP included, in this order. countConnections sums over it, so its result
   * ranges from 0 to 5.
   */
  public static final PropertyBool[] DOWN = { UP, NORTH, SOUTH, EAST, WEST };

  public FenceBlock() {
    // The default state starts with every flag false, so a bare default state counts zero
    // connections.
    super(Material4.ROCK);

    setDefaultState(blockState.getBaseState()
        .withProperty(UP, Boolean.valueOf(false))
        .withProperty(NORTH, Boolean.valueOf(false))
        .withProperty(WEST, Boolean.valueOf(false))
        .withProperty(SOUTH, Boolean.valueOf(false))
        .withProperty(EAST, Boolean.valueOf(false)));
    setFullBlock(true);
    setCreativeTab(IndexedRegistryEntry.ENTRY_1);
  }

  @Override
  public BlockState3 getActualState(BlockState3 state, Tickable SiteCache, BlockPos pos) {
    // UP is not kept in metadata; it is derived each time from whether the block directly above
    // reports isSolid().
    return state.withProperty(UP, Boolean.valueOf(SiteCache.getBlockState(pos.up())
        .getBlock()
        .isSolid()));
  }

  @Override
  public void setBlockBounds() { setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); }

  @Override
  public boolean isOpaqueCube() { return false; }

  @Override
  public boolean isFullCube() { return false; }

  @Override
  public boolean canPlaceBlockAt(World world, BlockPos pos) { return true; }

  @Override
  public void setBlockBoundsForRender(Tickable SiteCache, BlockPos pos) {
    // The box starts inverted, with minimum 1 and maximum 0, and each set flag widens it. WEST
    // alone gives x 0 to 0.0625 with full y and z, and EAST alone gives x 0.9375 to 1. Because
    // every branch also resets the other two axes to 0 to 1, WEST plus NORTH ends as the full
    // cube. With no flag set and no connectable block above, the inverted values are passed
    // through unchanged.
    float post = 0.0625F;
    float minX = 1.0F;
    float minY = 1.0F;
    float minZ = 1.0F;
    float maxX = 0.0F;
    float maxY = 0.0F;
    float maxZ = 0.0F;
    int connected = 0;
    if (((Boolean) SiteCache.getBlockState(pos)
        .get(WEST)).booleanValue()) {
      maxX = Math.max(maxX, 0.0625F);
      minX = 0.0F;
      minY = 0.0F;
      maxY = 1.0F;
      minZ = 0.0F;
      maxZ = 1.0F;
      connected = 1;
    }
    if (((Boolean) SiteCache.getBlockState(pos)
        .get(EAST)).booleanValue()) {
      minX = Math.min(minX, 0.9375F);
      maxX = 1.0F;
      minY = 0.0F;
      maxY = 1.0F;
      minZ = 0.0F;
      maxZ = 1.0F;
      connected = 1;
    }
    if (((Boolean) SiteCache.getBlockState(pos)
        .get(NORTH)).booleanValue()) {
      maxZ = Math.max(maxZ, 0.0625F);
      minZ = 0.0F;
      minX = 0.0F;
      maxX = 1.0F;
      minY = 0.0F;
      maxY = 1.0F;
      connected = 1;
    }
    if (((Boolean) SiteCache.getBlockState(pos)
        .get(SOUTH)).booleanValue()) {
      minZ = Math.min(minZ, 0.9375F);
      maxZ = 1.0F;
      minX = 0.0F;
      maxX = 1.0F;
      minY = 0.0F;
      maxY = 1.0F;
      connected = 1;
    }
    // The top slab, y 0.9375 to 1, is used only when no side flag was set.
    if ((connected == 0) &&
        (isConnectableBlock(SiteCache.getBlockState(pos.up())
            .getBlock()))) {
      minY = Math.min(minY, 0.9375F);
      maxY = 1.0F;
      minX = 0.0F;
      maxX = 1.0F;
      minZ = 0.0F;
      maxZ = 1.0F;
    }

    setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
  }

  @Override
  public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState3 state) { return null; }

  @Override
  public boolean canConnectTo(World world, BlockPos pos, Direction2 facing) {
    switch (facing) {
    case UP:
      return isConnectableBlock(world.getBlockState(pos.up()).getBlock());
    case NORTH:
    case SOUTH:
    case EAST:
    case WEST:
      // A horizontal facing tests the neighbor on the opposite side, not the side named by facing.
      // DOWN and any other facing return false.
      return isConnectableBlock(world.getBlockState(pos.offset(facing.getOpposite())).getBlock());
    }
    return false;
  }

  private boolean isConnectableBlock(Block block) {
    // A block can support this one only if it is a full cube and its material is solid. Both tests
    // must hold.
    if ((block.isFullCube()) && (block.material.isSolid())) {
      return true;
    }
    return false;
  }

  /**
   * Returns whether at least one flag still has support, and persists the trimmed state as a side
   * effect. A side flag survives if its neighbor is connectable, or if the block above is this
   * same block with that flag set. Any direction in CONNECTABLE without a case in getPropertyFor
   * makes this method throw.
   */
  private boolean isSurrounded(World world, BlockPos pos, BlockState3 state) {
    BlockState3 state2 = state;
    for (Object o : BlockRegistry.CONNECTABLE) {
      Direction2 dir = (Direction2) o;
      PropertyBool prop = getPropertyFor(dir);
      if ((((Boolean) state.get(prop)).booleanValue()) && (!isConnectableBlock(world.getBlockState(pos.offset(dir)).getBlock()))) {
        BlockState3 state3 = world.getBlockState(pos.up());
        if ((state3.getBlock() == this) && (((Boolean) state3.get(prop)).booleanValue())) continue;
        state2 = state2.withProperty(prop, Boolean.valueOf(false));
      }
    }
    // countConnections includes UP, so a state with only UP still counts as supported here.
    if (countConnections(state2) == 0) {
      return false;
    }
    // This is a reference comparison, so the state is rewritten only when at least one
    // withProperty call produced a different object.
    if (state2 != state) {
      world.setBlockState(pos, state2, 2);
    }
    return true;
  }

  @Override
  public int getRenderType() { return ColorLookup.colorThree(); }

  @Override
  public int getLightValue(BlockState3 state) { return ColorLookup.colorThree(); }

  @Override
  public int getWeakPower(Tickable SiteCache, BlockPos pos, int meta) { return SiteCache.getBlockAt(pos)
      .getWeakPower(pos); }

  @Override
  public void neighborChanged(World world, BlockPos pos, BlockState3 state, Block neighborBlock) {
    // Runs only on the server. An unsupported block is dropped and its neighbors are notified, so
    // a chain of these blocks can cascade.
    if ((!world.isClientSide) && (!isSurrounded(world, pos, state))) {
      dropBlock(world, pos, state, 0);
      world.notifyNeighbors(pos);
    }
  }

  @Override
  public void randomTick(World world, BlockPos pos, BlockState3 state, Random random) {
    // The shared world random gates growth to one tick in four, while the random parameter drives
    // the direction and flag choices below.
    if ((world.isClientSide) || (world.random.nextInt(4) != 0)) {
      return;
    }
    int range = 4;
    int count = 5;
    boolean found = false;
    // Scans a 9 by 9 by 3 area around pos, pos itself included. found becomes true at the fifth
    // match, which stops upward and sideways growth but not the downward branch.
    search:
    for (int x = -range; x <= range; x++) {
      for (int z = -range; z <= range; z++) {
        for (int y = -1; y <= 1; y++) {
          if (world.getBlockState(pos.add(x, y, z)).getBlock() == this) {
            count--;
            if (count <= 0) {
              found = true;
              break search;
            }
          }
        }
      }
    }
    Direction2 facing = Direction2.getRandom(random);
    BlockPos above = pos.up();
    BlockState3 state2;
    BlockPos side;
    Block block;
    Direction2 right;
    // Upward growth needs the block above to be solid. Each flag is copied with a 50 percent
    // chance and kept only if the block beside the above position is connectable. UP is never
    // checked, so the copy is placed only when a side flag survives.
    if ((facing == Direction2.UP) && (pos.getY() < 255) && (world.isSolidBlock(above))) {
      if (!found) {
        state2 = state;
        for (Object o : BlockRegistry.CONNECTABLE) {
          Direction2 d = (Direction2) o;
          if ((random.nextBoolean()) || (!isConnectableBlock(world.getBlockState(above.offset(d)).getBlock()))) {
            state2 = state2.withProperty(getPropertyFor(d), Boolean.valueOf(false));
          }
        }
        if ((((Boolean) state2.get(NORTH)).booleanValue()) || (((Boolean) state2.get(WEST)).booleanValue()) || (((Boolean) state2.get(SOUTH)).booleanValue()) || (((Boolean) state2.get(EAST)).booleanValue())) {
          world.setBlockState(above, state2, 2);
        }
      }
    } else if ((facing.getAxis().isHorizontal()) && (!((Boolean) state.get(getPropertyFor(facing))).booleanValue())) {
      if (!found) {
        side = pos.offset(facing);
        block = world.getBlockState(side).getBlock();
        if (block.material == Material4.AIR) {
          Direction2 left = facing.rotateY();
          right = facing.rotateYCCW();
          boolean leftOn = ((Boolean) state.get(getPropertyFor(left))).booleanValue();
          boolean rightOn = ((Boolean) state.get(getPropertyFor(right))).booleanValue();
          BlockPos leftPos = side.offset(left);
          BlockPos rightPos = side.offset(right);
          if ((leftOn) && (isConnectableBlock(world.getBlockState(leftPos).getBlock()))) {
            world.setBlockState(side, getDefaultState().withProperty(getPropertyFor(left), Boolean.valueOf(true)), 2);
          } else if ((rightOn) && (isConnectableBlock(world.getBlockState(rightPos).getBlock()))) {
            world.setBlockState(side, getDefaultState().withProperty(getPropertyFor(right), Boolean.valueOf(true)), 2);
          } else if ((leftOn) && (world.isSolidBlock(leftPos)) && (isConnectableBlock(world.getBlockState(pos.offset(left)).getBlock()))) {
            world.setBlockState(leftPos, getDefaultState().withProperty(getPropertyFor(facing.getOpposite()), Boolean.valueOf(true)), 2);
          } else if ((rightOn) && (world.isSolidBlock(rightPos)) && (isConnectableBlock(world.getBlockState(pos.offset(right)).getBlock()))) {
            world.setBlockState(rightPos, getDefaultState().withProperty(getPropertyFor(facing.getOpposite()), Boolean.valueOf(true)), 2);
          } else if (isConnectableBlock(world.getBlockState(side.up()).getBlock())) {
            world.setBlockState(side, getDefaultState(), 2);
          }
        } else if ((block.material.isOpaque()) && (block.isFullCube())) {
          world.setBlockState(pos, state.withProperty(getPropertyFor(facing), Boolean.valueOf(true)), 2);
        }
      }
    } else if (pos.getY() > 1) {
      BlockPos below = pos.down();
      state2 = world.getBlockState(below);
      block = state2.getBlock();
      BlockState3 newState;
      if (block.material == Material4.AIR) {
        newState = state;
        for (Object o : BlockRegistry.CONNECTABLE) {
          Direction2 d = (Direction2) o;
          if (random.nextBoolean()) {
            newState = newState.withProperty(getPropertyFor(d), Boolean.valueOf(false));
          }
        }
        if ((((Boolean) newState.get(NORTH)).booleanValue()) || (((Boolean) newState.get(WEST)).booleanValue()) || (((Boolean) newState.get(SOUTH)).booleanValue()) || (((Boolean) newState.get(EAST)).booleanValue())) {
          world.setBlockState(below, newState, 2);
        }
      } else if (block == this) {
        newState = state2;
        for (Object o : BlockRegistry.CONNECTABLE) {
          Direction2 d = (Direction2) o;
          PropertyBool prop = getPropertyFor(d);
          if ((random.nextBoolean()) && (((Boolean) state.get(prop)).booleanValue())) {
            newState = newState.withProperty(prop, Boolean.valueOf(true));
          }
        }
        if ((((Boolean) newState.get(NORTH)).booleanValue()) || (((Boolean) newState.get(WEST)).booleanValue()) || (((Boolean) newState.get(SOUTH)).booleanValue()) || (((Boolean) newState.get(EAST)).booleanValue())) {
          world.setBlockState(below, newState, 2);
        }
      }
    }
  }

  @Override
  public BlockState3 onBlockPlaced(World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ, int meta, Entity2 placer)
  {
    BlockState3 state = getDefaultState()
        .withProperty(UP, Boolean.valueOf(false))
        .withProperty(NORTH, Boolean.valueOf(false))
        .withProperty(WEST, Boolean.valueOf(false))
        .withProperty(SOUTH, Boolean.valueOf(false))
        .withProperty(EAST, Boolean.valueOf(false));
    // The flag set is the one opposite the facing, so a NORTH facing sets SOUTH. A vertical facing
    // leaves every flag false.
    if (facing.getAxis().isHorizontal()) {
      state = state.withProperty(getPropertyFor(facing.getOpposite()), Boolean.valueOf(true));
    }
    return state;
  }

  @Override
  public Item getItemDropped(BlockState3 state, Random random, int fortune) { return null; }

  @Override
  public int quantityDropped(Random random) { return 0; }

  @Override
  public void onBlockPlacedBy(World world, PlayerEntity player, BlockPos pos, BlockState3 state, AnimationBase stack) {
    // The special path runs only on the server, with a held item of type Constants.ITEM_TYPE.
    // Otherwise the superclass handles placement unchanged.
    if ((world.isClientSide) || (player.getHeldItem() == null) || (player.getHeldItem().getItem() != Constants.ITEM_TYPE)) {
      super.onBlockPlacedBy(world, player, pos, state, stack);
      return;
    }
    // The cooldown is looked up by this block's numeric id, so ENTRIES must have an entry at that
    // index.
    player.setCooldown(ClientStarter.ENTRIES[Block.getIdFromBlock(this)]);
    setTileEntity(world, pos, new ItemStack(ConstantHolder.DEFAULT, 1, 0));
  }

  @Override
  public BlockState2 getBlockLayer() { return BlockState2.SOLID; }

  @Override
  public BlockState3 getStateFromMeta(int meta) { return getDefaultState().withProperty(SOUTH, Boolean.valueOf((meta & 0x1) > 0))
      .withProperty(EAST, Boolean.valueOf((meta & 0x2) > 0))
      .withProperty(NORTH, Boolean.valueOf((meta & 0x4) > 0))
      .withProperty(WEST, Boolean.valueOf((meta & 0x8) > 0)); }

  @Override
  public int getMetaFromState(BlockState3 state) {
    int meta = 0;
    if (((Boolean) state.get(SOUTH)).booleanValue()) {
      meta |= 0x1;
    }
    if (((Boolean) state.get(EAST)).booleanValue()) {
      meta |= 0x2;
    }
    if (((Boolean) state.get(NORTH)).booleanValue()) {
      meta |= 0x4;
    }
    if (((Boolean) state.get(WEST)).booleanValue()) {
      meta |= 0x8;
    }
    return meta;
  }

  @Override
  protected BlockStateContainer createBlockState() { return new BlockStateContainer(this, UP, NORTH, WEST, SOUTH, EAST); }

  public static PropertyBool getPropertyFor(Direction2 facing) {
    switch (facing) {
    case UP:
      return UP;
    case NORTH:
      return NORTH;
    case SOUTH:
      return SOUTH;
    case EAST:
      return EAST;
    case WEST:
      return WEST;
    }
    // Any facing without a case, such as DOWN, throws. Callers therefore pass only UP or a
    // horizontal direction.
    throw new IllegalArgumentException(facing + StringDecryptor.decrypt("", 737072384));
  }

  public static int countConnections(BlockState3 state) {
    int count = 0;
    for (PropertyBool p : DOWN) {
      if (((Boolean) state.get(p)).booleanValue()) {
        count++;
      }
    }
    return count;
  }
}
