/*
 * Implements a horizontally facing block that owns a NodeMatcher tile entity, gives off smoke and
 * flame at its front face when built with particles enabled, and can be swapped between the
 * PARTICLE_A and PARTICLE_B variants. Facing comes from the placer, is turned away from a solid
 * neighbour in onBlockAdded, and is stored in metadata as the Facing index. refreshNodes and
 * breakBlock share the static EAST flag, so a variant swap replaces the block without dropping the
 * tile entity's contents and then stores the same tile entity back.
 */
package GalvaLix;

import GalvaLix.property.Material;
import GalvaLix.container.Packet;

import java.util.Random;

public class BlockParticleEffect extends AbstractNavigator {
   /**
    * Facing property of this block and the only one createBlockState registers; the methods below
    * read and write the facing through it.
    */
   public static final Material NORTH = Material.of(StringDecryptor.decrypt("", -770292267), BlockRegistry.DEFAULT);
   /**
    * Fixed at construction; when false, randomDisplayTick spawns nothing.
    */
   private final boolean particlesEnabled;
   // set while refreshNodes swaps the block variant so breakBlock keeps the contents
   private static boolean EAST;

   protected BlockParticleEffect(boolean particles) {
      super(Blocks.AIR);
      // The default state faces NORTH until placement or metadata sets the real facing.
      this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, Facing.NORTH));
      this.particlesEnabled = particles;
   }

   @Override
   public Item getItemDropped(BlockState3 state, Random rand, int fortune) {
      // Always the PARTICLE_B item, so both variants drop the same item.
      return (Item) Item.lookup(ConstantHolder.PARTICLE_B);
   }

   @Override
   public void onBlockAdded(World world, BlockPos pos, BlockState3 state) {
      this.updateNeighborFacing(world, pos, state);
   }

   @Override
   public void randomDisplayTick(World world, BlockPos pos, BlockState3 state, Random rand) {
      if (this.particlesEnabled) {
         Facing facing = (Facing)state.getValue(NORTH);
         double x = (double)pos.getX() + 0.5;
         // Height lies within the lower 6/16 of the block: nextDouble is in [0,1), so y runs from
         // pos.getY() up to, but not including, pos.getY() + 0.375.
         double y = (double)pos.getY() + rand.nextDouble() * 6.0 / 16.0;
         double z = (double)pos.getZ() + 0.5;
         // 0.52 puts the particles just past the face, which sits 0.5 from the centre; spread
         // slides them along the face by up to 0.3 either way, e.g. 0.9 gives 0.9 * 0.6 - 0.3 =
         // 0.24.
         double offset = 0.52;
         double spread = rand.nextDouble() * 0.6 - 0.3;
         // The axis the facing points along gets the fixed offset and the other horizontal axis
         // gets the spread; NORTH moves toward -z and WEST toward -x.
         switch (facing) {
            case NORTH:
               world.spawnParticle(ParticleType.SMOKE, x + spread, y, z - offset, 0.0, 0.0, 0.0);
               world.spawnParticle(ParticleType.FLAME, x + spread, y, z - offset, 0.0, 0.0, 0.0);
               break;
            case SOUTH:
               world.spawnParticle(ParticleType.SMOKE, x + spread, y, z + offset, 0.0, 0.0, 0.0);
               world.spawnParticle(ParticleType.FLAME, x + spread, y, z + offset, 0.0, 0.0, 0.0);
               break;
            case WEST:
               world.spawnParticle(ParticleType.SMOKE, x - offset, y, z + spread, 0.0, 0.0, 0.0);
               world.spawnParticle(ParticleType.FLAME, x - offset, y, z + spread, 0.0, 0.0, 0.0);
               break;
            case EAST:
               world.spawnParticle(ParticleType.SMOKE, x + offset, y, z + spread, 0.0, 0.0, 0.0);
               world.spawnParticle(ParticleType.FLAME, x + offset, y, z + spread, 0.0, 0.0, 0.0);
         }
      }

   }

   @Override
   public boolean addHitEffects(World worldIn, BlockPos target, BlockState3 state, AbstractCombatModule manager, Facing side, float hitX, float hitY, float hitZ) {
      // On the client only true is returned; the handler call and the sound happen only on the
      // server.
      if (worldIn.isRemote) {
         return true;
      } else {
         // Only a NodeMatcher tile entity reaches manager.onHit as an Inventory; with any other
         // tile entity, or none, true is returned with no sound.
         AnimationBase tileEntity = worldIn.findNode(target);
         if (tileEntity instanceof NodeMatcher) {
            manager.onHit((Inventory)(NodeMatcher)tileEntity);
            manager.playSound(ClientStarter.HIT_SOUND);
         }

         return true;
      }
   }

   /**
    * Replaces the block at pos with PARTICLE_A when enabled, or PARTICLE_B otherwise, keeping the
    * current facing; the tile entity is read first so it can be stored back after the swap.
    */
   public static void refreshNodes(boolean enabled, World world, BlockPos pos) {
      BlockState3 state = world.getChunk(pos);
      AnimationBase tileEntity = world.findNode(pos);
      EAST = true;
      if (enabled) {
         world.setBlockState(pos, ConstantHolder.PARTICLE_A.getDefaultState().withProperty(NORTH, (Facing)state.getValue(NORTH)), 3);
         world.setBlockState(pos, ConstantHolder.PARTICLE_A.getDefaultState().withProperty(NORTH, (Facing)state.getValue(NORTH)), 3);
      } else {
         world.setBlockState(pos, ConstantHolder.PARTICLE_B.getDefaultState().withProperty(NORTH, (Facing)state.getValue(NORTH)), 3);
         world.setBlockState(pos, ConstantHolder.PARTICLE_B.getDefaultState().withProperty(NORTH, (Facing)state.getValue(NORTH)), 3);
      }

      // Cleared before the tile entity is restored, so a later real break drops the contents
      // again.
      EAST = false;
      // With no tile entity at pos nothing is restored; otherwise the same object is refreshed and
      // stored at pos.
      if (tileEntity != null) {
         tileEntity.refresh();
         world.storeNode(pos, tileEntity);
      }

   }

   @Override
   public AnimationBase createTileEntity(World worldIn, int meta) {
      return new NodeMatcher();
   }

   @Override
   public BlockState3 getStateForPlacement(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, Entity2 placer) {
      // The front faces opposite to the placer's horizontal facing, that is, toward the placer.
      return this.getDefaultState().withProperty(NORTH, placer.getHorizontalFacing().getOpposite());
   }

   @Override
   public void onBlockPlacedBy(World worldIn, BlockPos pos, BlockState3 state, Entity2 placer, ItemStack stack) {
      // Writes the placer-based facing again with flag 2, then loads the stack's tag into the
      // NodeMatcher so a tagged item brings back its contents.
      worldIn.setBlockState(pos, state.withProperty(NORTH, placer.getHorizontalFacing().getOpposite()), 2);
      if (stack.hasTagCompound()) {
         AnimationBase tileEntity = worldIn.findNode(pos);
         if (tileEntity instanceof NodeMatcher) {
            ((NodeMatcher)tileEntity).readNBT(stack.getTagCompound());
         }
      }

   }

   @Override
   public void breakBlock(World worldIn, BlockPos pos, BlockState3 state) {
      // Skipped while refreshNodes runs, so a variant swap neither drops the contents nor notifies
      // neighbours; the superclass break still runs in both cases.
      if (!EAST) {
         AnimationBase tileEntity = worldIn.findNode(pos);
         if (tileEntity instanceof NodeMatcher) {
            NodeHelper.dropContents(worldIn, pos, (NodeMatcher)tileEntity);
            worldIn.notifyNeighbors(pos, this);
         }
      }

      super.breakBlock(worldIn, pos, state);
   }

   @Override
   public boolean isFullCube() {
      return true;
   }

   @Override
   public int getLightValue(World worldIn, BlockPos pos) {
      return Packet.getStateId(worldIn.findNode(pos));
   }

   @Override
   public Item getItemForBlock(World worldIn, BlockPos pos) {
      return (Item) Item.lookup(ConstantHolder.PARTICLE_B);
   }

   @Override
   public int getRenderType() {
      return 3;
   }

   @Override
   public BlockState3 getActualState(BlockState3 state) {
      return this.getDefaultState().withProperty(NORTH, Facing.SOUTH);
   }

   @Override
   public BlockState3 getStateFromMeta(int meta) {
      // A vertical (Y axis) facing does not fit this block and becomes NORTH, so metadata only
      // ever yields horizontal states.
      Facing facing = Facing.fromIndex(meta);
      if (facing.getAxis() == AnimationPhase.Y) {
         facing = Facing.NORTH;
      }

      return this.getDefaultState().withProperty(NORTH, facing);
   }

   @Override
   public int getMetaFromState(BlockState3 state) {
      // Stores the Facing index that getStateFromMeta reads back.
      return ((Facing)state.getValue(NORTH)).getIndex();
   }

   @Override
   protected BlockStateContainer createBlockState() {
      return new BlockStateContainer(this, NORTH);
   }

   /**
    * Runs on the server only. When the block faces a solid neighbour and the opposite side is not
    * solid, the facing is turned around, e.g. WEST with a solid block to the west and a non-solid
    * one to the east becomes EAST; otherwise the facing is kept, but the state is still written
    * back with flag 2.
    */
   private void updateNeighborFacing(World world, BlockPos pos, BlockState3 state) {
      if (!world.isRemote) {
         Block northBlock = world.getChunk(pos.north()).getBlock();
         Block southBlock = world.getChunk(pos.south()).getBlock();
         Block westBlock = world.getChunk(pos.west()).getBlock();
         Block eastBlock = world.getChunk(pos.east()).getBlock();
         Facing facing = (Facing)state.getValue(NORTH);
         if (facing == Facing.NORTH && northBlock.isSolid() && !southBlock.isSolid()) {
            facing = Facing.SOUTH;
         } else if (facing == Facing.SOUTH && southBlock.isSolid() && !northBlock.isSolid()) {
            facing = Facing.NORTH;
         } else if (facing == Facing.WEST && westBlock.isSolid() && !eastBlock.isSolid()) {
            facing = Facing.EAST;
         } else if (facing == Facing.EAST && eastBlock.isSolid() && !westBlock.isSolid()) {
            facing = Facing.WEST;
         }

         world.setBlockState(pos, state.withProperty(NORTH, facing), 2);
      }

   }
}
