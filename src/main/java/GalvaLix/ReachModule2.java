/*
 * A block with one boolean flag that spawns a ParticleEntity at the horizontal centre of its base,
 * on the server only. Placement, neighbor changes and updateTick all pass through
 * onEntityCollision with the flag forced on. Right-clicking with either of two specific items, or
 * harvesting by an enabled ElementKey, does the same. The flag is stored as bit 0 of the metadata.
 */
package GalvaLix;

public class ReachModule2 extends Block {
    /**
     * Only a state with this flag true gets past the check in onEntityCollision; the default state
     * has it false.
     */
    public static final PropertyBool NORTH = PropertyBool.create(StringDecryptor.decrypt("", -1269046860));

    public ReachModule2() {
        super(Material4.STONE);
        setDefaultState(this.blockState.getBaseState().withProperty(NORTH, false));
        setSettings(IndexedRegistryEntry.ENTRY_2);
    }

    @Override
    public void onBlockAdded(World world, BlockPos blockPos, BlockState3 worldIn) {
        super.onBlockAdded(world, blockPos, worldIn);
        if (world.isBlockLoaded(blockPos)) {
            // The flag is set only on the state passed along, so the spawn happens whatever the
            // placed state holds; nothing here writes it back to the world.
            updateTick(world, blockPos, worldIn.withProperty(NORTH, true));
            world.notifyNeighbors(blockPos);
        }
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState3 state, BlockState neighborBlock) {
        if (world.isBlockLoaded(pos)) {
            updateTick(world, pos, state.withProperty(NORTH, true));
            world.notifyNeighbors(pos);
        }
    }

    @Override
    public void addCollisionBoxes(World world, BlockPos blockPos, BlockShape entityBox) {
        if (world.isRemote)
            return;
        ParticleEntity particleEntity = new ParticleEntity(world, blockPos.getX() + .5f, blockPos.getY(), blockPos.getZ() + .5f, entityBox.getY());
        // Example: if random starts at 40, it becomes nextInt(10) plus 5, so a value from 5 to 14.
        particleEntity.random = (world.random.nextInt(particleEntity.random / 4)) + particleEntity.random / 8;
        world.spawnEntity(particleEntity);
    }

    @Override
    public void updateTick(World world, BlockPos pos, BlockState3 state) {
        // Passes no entity, so the ParticleEntity gets a null target.
        onEntityCollision(world, pos, state, null);
    }

    public void onEntityCollision(World world, BlockPos pos, BlockState3 state, Entity5 entityIn) {
        // Client worlds never spawn, and a state whose flag is false does nothing.
        if (!world.isRemote && (Boolean) state.getValue(NORTH)) {
            ParticleEntity particleEntity = new ParticleEntity(world, pos.getX() + .5f, pos.getY(), pos.getZ() + .5f, entityIn);
            world.spawnEntity(particleEntity);
            world.playSoundAt(particleEntity, StringDecryptor.decrypt("", 1318154872), 1f, 1f);
        }
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos blockPos, BlockState3 state, PlayerEntity entityPlayer, Facing entityPlayer2, float f, float f1, float worldIn) {
        if (entityPlayer.getHeldItemMainhand() != null) {
            Item item = entityPlayer.getHeldItemMainhand().getItem();

            if (item == Constants.value04 || item == Constants.maxCount) {
                onEntityCollision(world, blockPos, state.withProperty(NORTH, true), entityPlayer);
                world.notifyNeighbors(blockPos);

                // The first item loses durability on each use; the other is used up one at a time
                // unless the player is in creative mode.
                if (item == Constants.value04)
                    entityPlayer.getHeldItemMainhand().damageItem(1, entityPlayer);
                else if (!entityPlayer.capabilities.creative)
                    --entityPlayer.getHeldItemMainhand().amount;

                return true;
            }
        }

        return super.onBlockActivated(world, blockPos, state, entityPlayer, entityPlayer2, f, f1, worldIn);
    }

    @Override
    public void onBlockHarvested(World world, BlockPos pos, BlockState3 state, Entity player) {
        if (world.isRemote)
            return;

        if (player instanceof ElementKey) {
            ElementKey key = (ElementKey) player;

            if (key.isEnabled()) {
                // Reads the state now in the world rather than the parameter, and passes the key's
                // target only when it is an Entity5.
                onEntityCollision(world, pos, world.getBlockState(pos).withProperty(NORTH, true), (key.target instanceof Entity5 ? (Entity5) key.target : null));
                world.notifyNeighbors(pos);
            }
        }
    }

    @Override
    public boolean isOpaque(BlockShape light) {
        return false;
    }

    @Override
    public BlockState3 getStateFromMeta(int meta) {
        // Only bit 0 counts: meta 3 gives true and meta 2 gives false, so it round-trips with
        // getMetaFromState's 0 or 1.
        return getDefaultState().withProperty(NORTH, (meta & 1) > 0);
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        return ((Boolean) state.getValue(NORTH) ? 1 : 0);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, NORTH);
    }
}
