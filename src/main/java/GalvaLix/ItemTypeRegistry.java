/*
 * Defines a block whose single enum property holds a LightLevel, picked at placement from the
 * item's meta and, for DEFAULT items, from the axis of the clicked face. LOW and HIGH exist only
 * as placed states: they are saved as DEFAULT's meta and drop a DEFAULT item, so placement,
 * metadata and drops share the same mapping.
 */
package GalvaLix;

import java.util.List;

public class ItemTypeRegistry extends Block {

    public static final EntryType NORTH = EntryType.valueOf(StringDecoder.decrypt("", 181763332), LightLevel.class);

    public ItemTypeRegistry() {
        super(Blocks.MATERIAL);
        this.setDefaultState(this.blockState.getBaseState().withProperty(NORTH, LightLevel.MEDIUM));
        this.setCreativeTab(IndexedRegistryEntry.BLOCKS_TAB);
    }

    @Override
    public BlockState3 getStateForPlacement(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, Entity2 placer) {
        if (meta == LightLevel.DEFAULT.getMeta()) {
            // The map gives X 1, Y 2 and Z 3, so a DEFAULT item placed on an X face becomes LOW,
            // on a Z face HIGH, and on a Y face DEFAULT.
            switch (getAxisSwitchMap()[facing.getAxis().ordinal()]) {
                case 1:
                    return this.getDefaultState().withProperty(NORTH, LightLevel.LOW);

                case 3:
                    return this.getDefaultState().withProperty(NORTH, LightLevel.HIGH);

                default:
                    return this.getDefaultState().withProperty(NORTH, LightLevel.DEFAULT);
            }
        } else {
            // Any meta other than DEFAULT's or NONE's falls through to MEDIUM.
            return meta == LightLevel.NONE.getMeta() ? this.getDefaultState().withProperty(NORTH, LightLevel.NONE) : this.getDefaultState().withProperty(NORTH, LightLevel.MEDIUM);
        }
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        LightLevel level = (LightLevel) state.getValue(NORTH);
        // LOW and HIGH both collapse to DEFAULT's meta, so the stored value no longer tells them
        // apart.
        return level == LightLevel.LOW ? LightLevel.DEFAULT.getMeta() : (
                level == LightLevel.HIGH ? LightLevel.DEFAULT.getMeta() : level.getMeta());
    }

    @Override
    protected ItemStack getDroppedItem(BlockState3 state) {
        LightLevel level = (LightLevel) state.getValue(NORTH);
        // Only LOW and HIGH bypass the superclass drop, giving one item with DEFAULT's meta.
        return level != LightLevel.LOW && level != LightLevel.HIGH ? super.getDroppedItem(state) : new ItemStack((Item) EntityRenderer.lookup(this), 1, LightLevel.DEFAULT.getMeta());
    }

    @Override
    public void getSubBlocks(EntityRenderer itemIn, IndexedRegistryEntry tab, List list) {
        // Lists just three variants; LOW and HIGH have no item of their own.
        list.add(new ItemStack(itemIn, 1, LightLevel.MEDIUM.getMeta()));
        list.add(new ItemStack(itemIn, 1, LightLevel.NONE.getMeta()));
        list.add(new ItemStack(itemIn, 1, LightLevel.DEFAULT.getMeta()));
    }

    @Override
    public HitboxOwner getRenderType(BlockState3 state) {
        return HitboxOwner.MODEL;
    }

    @Override
    public BlockState3 getStateFromMeta(int meta) {
        return this.getDefaultState().withProperty(NORTH, LightLevel.fromMeta(meta));
    }

    @Override
    public int getMeta(BlockState3 state) {
        // Unlike getMetaFromState, returns each level's own meta, LOW and HIGH included.
        return ((LightLevel) state.getValue(NORTH)).getMeta();
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, NORTH);
    }

    private static int[] axisSwitchMap;

    // Lazily builds the axis ordinal lookup used by the placement switch.
    static int[] getAxisSwitchMap() {
        int[] cached = axisSwitchMap;
        if (cached != null) return cached;
        else {
            // Sized to every constant; any constant not set below stays 0 and reaches the switch's
            // default branch.
            int[] map = new int[AnimationPhase.values().length];
            try {
                map[AnimationPhase.X.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[AnimationPhase.Y.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[AnimationPhase.Z.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            // Unsynchronized caching; concurrent first calls may each build a map, all with the
            // same contents.
            axisSwitchMap = map;
            return map;
        }
    }

}
