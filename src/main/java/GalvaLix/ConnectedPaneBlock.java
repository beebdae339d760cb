/*
 * A pane-like block whose shape and state come from its horizontal neighbours. connectsTo decides
 * whether a neighbour joins, and both the bounds code and getActualState call it. Only the
 * PaneState in DOWN is kept in metadata. The five boolean flags are filled from the world each
 * time the actual state is asked for. The sub-block list gives one item per PaneState.
 */
package GalvaLix;

import java.util.List;

public class ConnectedPaneBlock extends Block {
    /**
     * Together with the three flags below and RingModule, this flag is false in the default state
     * and is set only in getActualState.
     */
    public static final PropertyBool NORTH = PropertyBool.create(StringDecryptor.decrypt("", 1494702657));
    public static final PropertyBool SOUTH = PropertyBool.create(StringDecryptor.decrypt("", -473729403));
    public static final PropertyBool EAST = PropertyBool.create(StringDecryptor.decrypt("", 1717312835));
    public static final PropertyBool WEST = PropertyBool.create(StringDecryptor.decrypt("", 1390530863));
    public static final PropertyBool RingModule = PropertyBool.create(StringDecryptor.decrypt("", -431646600));

    /**
     * The only property kept in metadata: getMeta, getMetaFromState and getStateFromMeta all go
     * through PaneState meta values.
     */
    public static final EntryType<PaneState> DOWN = EntryType.create(StringDecryptor.decrypt("", 758192232), PaneState.class);

    /**
     * Copies settings from the given template block: its material, its random-tick flag from
     * block.loaded, and its deferred flag.
     */
    public ConnectedPaneBlock(Block block) {
        super(block.material);
        setDefaultState(this.blockState.getBaseState().withProperty(NORTH, false).withProperty(SOUTH, false).withProperty(EAST, false).withProperty(WEST, false).withProperty(RingModule, false).withProperty(DOWN, PaneState.NONE));
        setTickRandomly(block.loaded);
        // Resistance is a third of the template's centerY, so a centerY of 6 gives 2.
        setResistance(block.centerY / 3.0f);
        setDeferred(block.deferred);
        setCreativeTab(BaseEntry.ENTRY_0);
    }

    @Override
    public String getUnlocalizedName() {
        // The key is always built from PaneState.NONE, so every variant gets the same name.
        return StringUtil.translate(DisplayHelper() + StringDecryptor.decrypt("", -893757672) + PaneState.NONE.getName() + StringDecryptor.decrypt("", -1202861037));
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isPassable(Tickable SiteCache, BlockPos pos) {
        return false;
    }

    /**
     * Starts as a centred post from 0.25 to 0.75, and each connected side stretches to that block
     * edge. With north and east connected, minZ becomes 0 and maxX becomes 1 at full height. With
     * only north and south connected, Z spans 0 to 1 and the branch below narrows X to
     * 0.3125–0.6875 at height 0.8125.
     */
    @Override
    public void setBlockBoundsBasedOnState(Tickable SiteCache, BlockPos pos) {
        boolean flag = this.connectsTo(SiteCache, pos.north());
        boolean flag1 = this.connectsTo(SiteCache, pos.south());
        boolean flag2 = this.connectsTo(SiteCache, pos.west());
        boolean flag3 = this.connectsTo(SiteCache, pos.east());
        float minX = 0.25F;
        float maxX = 0.75F;
        float minZ = 0.25F;
        float maxZ = 0.75F;
        float maxY = 1.0F;

        if (flag) {
            minZ = 0.0F;
        }

        if (flag1) {
            maxZ = 1.0F;
        }

        if (flag2) {
            minX = 0.0F;
        }

        if (flag3) {
            maxX = 1.0F;
        }

        // A straight run on one axis gets a lower, thinner box
        if (flag && flag1 && !flag2 && !flag3) {
            maxY = 0.8125F;
            minX = 0.3125F;
            maxX = 0.6875F;
        } else if (!flag && !flag1 && flag2 && flag3) {
            maxY = 0.8125F;
            minZ = 0.3125F;
            maxZ = 0.6875F;
        }

        this.setBlockBounds(minX, 0.0F, minZ, maxX, maxY, maxZ);
    }

    @Override
    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState3 state) {
        // Bounds are recomputed from the current neighbours before the inherited call builds the
        // box.
        setBlockBoundsBasedOnState((Tickable) world, pos);
        DisplayHelper = 1.5D;
        return super.getCollisionBoundingBox(world, pos, state);
    }

    @Override
    public BlockState3 getActualState(BlockState3 state, Tickable SiteCache, BlockPos pos) {
        // NORTH is true when the block above is not solid. SOUTH tests the north neighbour, EAST
        // the east, WEST the south, and RingModule the west.
        return state.withProperty(NORTH, !SiteCache.isSolid(pos.up())).withProperty(SOUTH, connectsTo(SiteCache, pos.north())).withProperty(EAST, connectsTo(SiteCache, pos.east())).withProperty(WEST, connectsTo(SiteCache, pos.south())).withProperty(RingModule, connectsTo(SiteCache, pos.west()));
    }

    // Connects to itself and to VehicleEntity blocks, otherwise to opaque full cubes of a material other than Blocks.AIR
    public boolean connectsTo(Tickable SiteCache, BlockPos pos) {
        Block block = SiteCache.getChunk(pos).getBlock();
        // constant46 is checked first, so it never connects even if it would pass a later test.
        // Since && binds tighter than ||, the last three tests form a single alternative.
        return block == ConstantHolder.constant46 ? false : block == this || block instanceof VehicleEntity || block.material.isOpaque() && block.isFullCube() && block.material != Blocks.AIR;
    }

    @Override
    public void getSubBlocks(Item item, BaseEntry tab, List list) {
        for (PaneState state : PaneState.values()) {
            // The item's damage value is the state's meta, so getStateFromMeta can restore it on
            // placement.
            list.add(new ItemStack(item, 1, state.getMeta()));
        }
    }

    @Override
    public int getMeta(BlockState3 state) {
        return ((PaneState) state.getValue(DOWN)).getMeta();
    }

    @Override
    public boolean shouldSideBeRendered(Tickable SiteCache, BlockPos pos, Facing side) {
        // Only the top face uses the inherited culling, and every other face is always drawn.
        return side == Facing.UP ? super.shouldSideBeRendered(SiteCache, pos, side) : true;
    }

    @Override
    public BlockState3 getStateFromMeta(int meta) {
        // The connection flags come back as their default false here, and getActualState fills
        // them in.
        return getDefaultState().withProperty(DOWN, PaneState.fromMeta(meta));
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        return ((PaneState) state.getValue(DOWN)).getMeta();
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, NORTH, SOUTH, EAST, RingModule, WEST, DOWN);
    }
}
