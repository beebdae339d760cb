/*
 * Implements a two-part block: the lower half (RingModule NONE) stores NORTH and WATERLOGGED, and
 * the upper half (RingModule SIDE) stores EAST and CONNECTED, each packed into a small meta value.
 * getActualState and getConnectionFlags read the partner half, so either position sees the whole
 * pair; setBoundsForState turns the combined flags into a thin slab used for selection, collision
 * and ray traces. Player activation, setConnection and neighborChanged all write WATERLOGGED onto
 * the lower half with flag 2, then notify neighbors and play an aux effect. neighborChanged,
 * onBlockHarvested and getItemDropped keep the pair together: a half whose partner is gone removes
 * itself, and only the lower half yields a dropped item.
 */
package GalvaLix;

import GalvaLix.property.Material;

import java.util.Random;

public class PaneBlock extends Block
{
    /**
     * Facing of the pair, stored on the lower half and copied onto the upper half's state by
     * getActualState.
     */
    public static final Material NORTH = Material.of(StringDecryptor.decrypt("", 1547850558), BlockRegistry.ID);
    /**
     * Toggled flag of the pair, stored on the lower half as meta value 4; canConnectTo reads it
     * back through getConnectionFlags.
     */
    public static final PropertyBool WATERLOGGED = PropertyBool.create(StringDecryptor.decrypt("", 85567067));
    /**
     * Upper-half value, NONE or SIDE, stored as meta bit 1; in the combined flags it becomes value
     * 16, which flips the slab to the opposite face.
     */
    public static final EntryType EAST = EntryType.create(StringDecryptor.decrypt("", -1215814108), Side.class);
    /**
     * Upper-half flag, stored as meta bit 2, that neighborChanged keeps equal to whether isPaneAt
     * reports either half.
     */
    public static final PropertyBool CONNECTED = PropertyBool.create(StringDecryptor.decrypt("", 1913167096));
    /**
     * Which half a state is: NONE for the lower, SIDE for the upper. SIDE sets meta bit 8 and
     * decides which property pair the remaining bits hold.
     */
    public static final EntryType RingModule = EntryType.create(StringDecryptor.decrypt("", -1643378655), Connection.class);
    
    protected PaneBlock(final Blocks material) {
        super(material);
        // Default is a lower half facing SOUTH with every flag off; getStateFromMeta builds on
        // this default, so properties it doesn't set keep these values.
        this.setDefaultState(this.blockState.getBaseState().withProperty(PaneBlock.NORTH, Facing.SOUTH).withProperty(PaneBlock.WATERLOGGED, Boolean.valueOf(false)).withProperty(PaneBlock.EAST, Side.NONE).withProperty(PaneBlock.CONNECTED, Boolean.valueOf(false)).withProperty(PaneBlock.RingModule, Connection.NONE));
    }
    
    @Override
    public String getName() {
        // Appends a suffix to the unlocalized name, applies one regex replacement, then passes the
        // result through StringUtil.format.
        return StringUtil.format((String.valueOf(this.getUnlocalizedName()) + StringDecryptor.decrypt("", 719313065)).replaceAll(StringDecryptor.decrypt("", -421302525), StringDecryptor.decrypt("", -1486632444)));
    }
    
    @Override
    public boolean isFullCube() {
        return false;
    }
    
    @Override
    public boolean canConnectTo(final Tickable SiteCache, final BlockPos pos) {
        // True when value 4 of the combined flags, the lower half's WATERLOGGED, is set, whichever
        // half pos is.
        return hasBitFour(this.getConnectionFlags(SiteCache, pos));
    }
    
    @Override
    public boolean isOpaqueCube() {
        return false;
    }
    
    @Override
    public BoundingBox getSelectedBoundingBox(final World world, final BlockPos pos) {
        // Bounds depend on the world, so they are recomputed from the pair's flags before the
        // superclass reads them; getCollisionBoundingBox and collisionRayTrace do the same.
        this.setBlockBoundsBasedOnState((Tickable)world, pos);
        return super.getSelectedBoundingBox(world, pos);
    }
    
    @Override
    public BoundingBox getCollisionBoundingBox(final World world, final BlockPos pos, final BlockState3 state) {
        this.setBlockBoundsBasedOnState((Tickable)world, pos);
        return super.getCollisionBoundingBox(world, pos, state);
    }
    
    @Override
    public void setBlockBoundsBasedOnState(final Tickable SiteCache, final BlockPos pos) {
        // Merges both halves' meta through getConnectionFlags, then turns those flags into bounds.
        this.setBoundsForState(this.getConnectionFlags(SiteCache, pos));
    }
    
    private void setBoundsForState(final int i) {
        final float thickness = 0.1875f;
        // Starting box spans the full cell and two units high; it is kept only when the facing
        // matches none of the four branches below.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 2.0f, 1.0f);
        final Facing facing = getFacingFromBits(i);
        final boolean bitFour = hasBitFour(i);
        final boolean bitSixteen = hasBitSixteen(i);
        // With value 4 set, the slab moves to a face turned from the one used when it is clear,
        // and value 16 picks the opposite face. Example for WEST: value 4 clear gives x 0 to
        // 0.1875; value 4 set with 16 clear gives z 0 to 0.1875; both set give z 0.8125 to 1.
        if (bitFour) {
            if (facing == Facing.WEST) {
                if (!bitSixteen) {
                    this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, thickness);
                }
                else {
                    this.setBlockBounds(0.0f, 0.0f, 1.0f - thickness, 1.0f, 1.0f, 1.0f);
                }
            }
            else if (facing == Facing.NORTH) {
                if (!bitSixteen) {
                    this.setBlockBounds(1.0f - thickness, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
                }
                else {
                    this.setBlockBounds(0.0f, 0.0f, 0.0f, thickness, 1.0f, 1.0f);
                }
            }
            else if (facing == Facing.EAST) {
                if (!bitSixteen) {
                    this.setBlockBounds(0.0f, 0.0f, 1.0f - thickness, 1.0f, 1.0f, 1.0f);
                }
                else {
                    this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, thickness);
                }
            }
            else if (facing == Facing.SOUTH) {
                if (!bitSixteen) {
                    this.setBlockBounds(0.0f, 0.0f, 0.0f, thickness, 1.0f, 1.0f);
                }
                else {
                    this.setBlockBounds(1.0f - thickness, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
                }
            }
        }
        else if (facing == Facing.WEST) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, thickness, 1.0f, 1.0f);
        }
        else if (facing == Facing.NORTH) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, thickness);
        }
        else if (facing == Facing.EAST) {
            this.setBlockBounds(1.0f - thickness, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        }
        else if (facing == Facing.SOUTH) {
            this.setBlockBounds(0.0f, 0.0f, 1.0f - thickness, 1.0f, 1.0f, 1.0f);
        }
    }
    
    @Override
    public boolean onBlockActivated(final World world, final BlockPos pos, final BlockState3 state, final AbstractCombatModule module, final Facing facing, final float hitX, final float hitY, final float hitZ) {
        // A block whose colorRgb is Blocks.DEFAULT consumes the click but never toggles.
        if (this.colorRgb == Blocks.DEFAULT) {
            return true;
        }
        // A click on the upper half is redirected to the lower half, which owns WATERLOGGED; if
        // that position no longer holds this block, the click is not consumed.
        final BlockPos neighbor = (state.getValue(PaneBlock.RingModule) == Connection.NONE) ? pos : pos.getNeighbor();
        final BlockState3 neighborState = pos.equals(neighbor) ? state : world.getBlockState(neighbor);
        if (neighborState.getBlock() != this) {
            return false;
        }
        final BlockState3 newState = neighborState.cycleProperty(PaneBlock.WATERLOGGED);
        // Flag 2 is used for every state write in this class, and notifyNeighbors then informs the
        // blocks around the changed half. The effect id follows the new value: 1003 when set, 1006
        // when cleared.
        world.setBlockState(neighbor, newState, 2);
        world.notifyNeighbors(neighbor, pos);
        world.playAuxSFX(module, (boolean)newState.getValue(PaneBlock.WATERLOGGED) ? 1003 : 1006, pos, 0);
        return true;
    }
    
    /**
     * Sets the lower half's WATERLOGGED from either half. It does nothing when pos isn't this
     * block, when the partner is missing, or when the value already matches, so repeated calls
     * play no further effect.
     */
    public void setConnection(final World world, final BlockPos pos, final boolean connected) {
        final BlockState3 state = world.getBlockState(pos);
        if (state.getBlock() == this) {
            final BlockPos neighbor = (state.getValue(PaneBlock.RingModule) == Connection.NONE) ? pos : pos.getNeighbor();
            final BlockState3 neighborState = (pos == neighbor) ? state : world.getBlockState(neighbor);
            if (neighborState.getBlock() == this && (boolean)neighborState.getValue(PaneBlock.WATERLOGGED) != connected) {
                world.setBlockState(neighbor, neighborState.withProperty(PaneBlock.WATERLOGGED, Boolean.valueOf(connected)), 2);
                world.notifyNeighbors(neighbor, pos);
                // No player is passed to the effect, unlike in onBlockActivated.
                world.playAuxSFX(null, connected ? 1003 : 1006, pos, 0);
            }
        }
    }
    
    @Override
    public void neighborChanged(final World world, final BlockPos pos, final BlockState3 state, final Block block) {
        // Upper half: it removes itself when its lower partner is gone, and otherwise forwards the
        // update so the logic runs on the lower half. Updates raised by this block are not
        // forwarded, which stops the halves re-triggering each other.
        if (state.getValue(PaneBlock.RingModule) == Connection.SIDE) {
            final BlockPos neighbor = pos.getNeighbor();
            final BlockState3 neighborState = world.getBlockState(neighbor);
            if (neighborState.getBlock() != this) {
                world.removeBlock(pos);
            }
            else if (block != this) {
                this.neighborChanged(world, neighbor, neighborState, block);
            }
        }
        else {
            boolean changed = false;
            // Lower half: it is removed when its upper partner is missing, or when the getNeighbor
            // position isn't solid, in which case the upper half is removed too.
            final BlockPos neighbor = pos.getOtherNeighbor();
            final BlockState3 neighborState = world.getBlockState(neighbor);
            if (neighborState.getBlock() != this) {
                world.removeBlock(pos);
                changed = true;
            }
            if (!World.isBlockSolidAt(world, pos.getNeighbor())) {
                world.removeBlock(pos);
                changed = true;
                if (neighborState.getBlock() == this) {
                    world.removeBlock(neighbor);
                }
            }
            // updateNeighbors runs only when isRemote is false, and only after a removal.
            if (changed) {
                if (!world.isRemote) {
                    this.updateNeighbors(world, pos, state, 0);
                }
            }
            else {
                // The pair counts as connected when isPaneAt holds at either half. The state is
                // written only if something is connected or the changed block is a pane, the
                // change came from another block, and the upper half's CONNECTED differs.
                // WATERLOGGED is then matched as well, with notify and effect only when it
                // changes. Example: isPaneAt turns true at pos on an unconnected pair, so
                // CONNECTED and WATERLOGGED both become true and effect 1003 plays.
                final boolean connected = world.isPaneAt(pos) || world.isPaneAt(neighbor);
                if ((connected || block.isPane()) && block != this && connected != (boolean)neighborState.getValue(PaneBlock.CONNECTED)) {
                    world.setBlockState(neighbor, neighborState.withProperty(PaneBlock.CONNECTED, Boolean.valueOf(connected)), 2);
                    if (connected != (boolean)state.getValue(PaneBlock.WATERLOGGED)) {
                        world.setBlockState(pos, state.withProperty(PaneBlock.WATERLOGGED, Boolean.valueOf(connected)), 2);
                        world.notifyNeighbors(pos, pos);
                        world.playAuxSFX(null, connected ? 1003 : 1006, pos, 0);
                    }
                }
            }
        }
    }
    
    @Override
    public EntityRenderer getItemDropped(final BlockState3 state, final Random random, final int fortune) {
        // Only the lower half yields the item, so breaking a pair gives a single drop.
        return (state.getValue(PaneBlock.RingModule) == Connection.SIDE) ? null : this.getColoredItem();
    }
    
    @Override
    public ConfigProfile collisionRayTrace(final World world, final BlockPos pos, final Vec34 start, final Vec34 end) {
        this.setBlockBoundsBasedOnState((Tickable)world, pos);
        return super.collisionRayTrace(world, pos, start, end);
    }
    
    @Override
    public boolean canPlaceBlockAt(final World world, final BlockPos pos) {
        // Requires y below 255, a solid block at getNeighbor, and the superclass accepting both
        // pos and getOtherNeighbor.
        return pos.getY() < 255 && World.isBlockSolidAt(world, pos.getNeighbor()) && super.canPlaceBlockAt(world, pos) && super.canPlaceBlockAt(world, pos.getOtherNeighbor());
    }
    
    @Override
    public int getRenderType() {
        return 1;
    }
    
    // Low bits come from the lower half's meta; bits 16 and 32 from the upper half's.
    public static int getConnectionFlags(final Tickable SiteCache, final BlockPos pos) {
        // Reads the meta at pos, at getNeighbor and at getOtherNeighbor; bit 8 of pos's own meta
        // decides which of the other two is the partner. The partner's block is not checked, so
        // its meta is used whatever block is there. Example: pos is a lower half with meta 6 and
        // the upper half has meta 9. Bit 8 is clear, so i3 = 6 and i5 = 9, and the result is 6 |
        // 16 = 22.
        final BlockState3 state = SiteCache.getBlockState(pos);
        final int i = state.getBlock().getMetaFromState(state);
        final boolean bitEight = hasBitEight(i);
        final BlockState3 state2 = SiteCache.getBlockState(pos.getNeighbor());
        final int i2 = state2.getBlock().getMetaFromState(state2);
        final int i3 = bitEight ? i2 : i;
        final BlockState3 state3 = SiteCache.getBlockState(pos.getOtherNeighbor());
        final int i4 = state3.getBlock().getMetaFromState(state3);
        final int i5 = bitEight ? i : i4;
        final boolean flag = (i5 & 0x1) != 0x0;
        final boolean flag2 = (i5 & 0x2) != 0x0;
        return getFlagBits(i3) | (bitEight ? 8 : 0) | (flag ? 16 : 0) | (flag2 ? 32 : 0);
    }
    
    @Override
    public EntityRenderer getItem(final World world, final BlockPos pos) {
        return this.getColoredItem();
    }
    
    private EntityRenderer getColoredItem() {
        // Picks the item by identity against the PaneBlocks instances; any block other than WHITE
        // through LIME gets GRAY_PANE.
        return (this == PaneBlocks.WHITE) ? Constants.WHITE_PANE : ((this == PaneBlocks.ORANGE) ? Constants.ORANGE_PANE : ((this == PaneBlocks.MAGENTA) ? Constants.MAGENTA_PANE : ((this == PaneBlocks.LIGHT_BLUE) ? Constants.LIGHT_BLUE_PANE : ((this == PaneBlocks.YELLOW) ? Constants.YELLOW_PANE : ((this == PaneBlocks.LIME) ? Constants.LIME_PANE : Constants.GRAY_PANE)))));
    }
    
    @Override
    public void onBlockHarvested(final World world, final BlockPos pos, final BlockState3 state, final AbstractCombatModule module) {
        final BlockPos neighbor = pos.getNeighbor();
        // Only in creative mode, and only when breaking the upper half, the lower half at
        // getNeighbor is removed as well.
        if (module.abilities.creative && state.getValue(PaneBlock.RingModule) == Connection.SIDE && world.getBlockState(neighbor).getBlock() == this) {
            world.removeBlock(neighbor);
        }
    }
    
    @Override
    public BlockState2 getStateClass() {
        return BlockState2.BLOCK;
    }
    
    @Override
    public BlockState3 getActualState(BlockState3 state, final Tickable SiteCache, final BlockPos pos) {
        // Each half takes from its partner the properties it doesn't store, so both report the
        // full pair; if the partner is missing, the stored defaults remain.
        if (state.getValue(PaneBlock.RingModule) == Connection.NONE) {
            final BlockState3 neighborState = SiteCache.getBlockState(pos.getOtherNeighbor());
            if (neighborState.getBlock() == this) {
                state = state.withProperty(PaneBlock.EAST, (Side)neighborState.getValue(PaneBlock.EAST)).withProperty(PaneBlock.CONNECTED, (Boolean)neighborState.getValue(PaneBlock.CONNECTED));
            }
        }
        else {
            final BlockState3 neighborState = SiteCache.getBlockState(pos.getNeighbor());
            if (neighborState.getBlock() == this) {
                state = state.withProperty(PaneBlock.NORTH, (Facing)neighborState.getValue(PaneBlock.NORTH)).withProperty(PaneBlock.WATERLOGGED, (Boolean)neighborState.getValue(PaneBlock.WATERLOGGED));
            }
        }
        return state;
    }
    
    @Override
    public BlockState3 getStateFromMeta(final int i) {
        // Bit 8 selects the half. An upper state uses bits 1 and 2 for EAST and CONNECTED; a lower
        // state turns the low two bits into a horizontal index with rotateY and uses value 4 for
        // WATERLOGGED.
        return ((i & 0x8) > 0) ? this.getDefaultState().withProperty(PaneBlock.RingModule, Connection.SIDE).withProperty(PaneBlock.EAST, ((i & 0x1) > 0) ? Side.SIDE : Side.NONE).withProperty(PaneBlock.CONNECTED, Boolean.valueOf((i & 0x2) > 0)) : this.getDefaultState().withProperty(PaneBlock.RingModule, Connection.NONE).withProperty(PaneBlock.NORTH, Facing.fromHorizontalIndex(i & 0x3).rotateY()).withProperty(PaneBlock.WATERLOGGED, Boolean.valueOf((i & 0x4) > 0));
    }
    
    @Override
    public int getMetaFromState(final BlockState3 state) {
        int i = 0;
        if (state.getValue(PaneBlock.RingModule) == Connection.SIDE) {
            i |= 0x8;
            if (state.getValue(PaneBlock.EAST) == Side.SIDE) {
                i |= 0x1;
            }
            if ((boolean)state.getValue(PaneBlock.CONNECTED)) {
                i |= 0x2;
            }
        }
        else {
            // A lower half stores the horizontal index of the facing's opposite turned by rotateY,
            // which fits in the low two bits.
            i |= ((Facing)state.getValue(PaneBlock.NORTH)).getOpposite().rotateY().getHorizontalIndex();
            if ((boolean)state.getValue(PaneBlock.WATERLOGGED)) {
                i |= 0x4;
            }
        }
        return i;
    }
    
    protected static int getFlagBits(final int i) {
        // Keeps the lower half's index and WATERLOGGED bits (values 1, 2 and 4) and drops the half
        // bit 8.
        return i & 0x7;
    }
    
    public static boolean isConnectedAt(final Tickable SiteCache, final BlockPos pos) {
        return hasBitFour(getConnectionFlags(SiteCache, pos));
    }
    
    public static Facing getFacingAt(final Tickable SiteCache, final BlockPos pos) {
        return getFacingFromBits(getConnectionFlags(SiteCache, pos));
    }
    
    public static Facing getFacingFromBits(final int i) {
        // Uses the same decoding that getStateFromMeta applies to the lower half's facing.
        return Facing.fromHorizontalIndex(i & 0x3).rotateY();
    }
    
    protected static boolean hasBitFour(final int i) {
        if ((i & 0x4) != 0x0) {
            return true;
        }
        return false;
    }
    
    protected static boolean hasBitEight(final int i) {
        if ((i & 0x8) != 0x0) {
            return true;
        }
        return false;
    }
    
    protected static boolean hasBitSixteen(final int i) {
        if ((i & 0x10) != 0x0) {
            return true;
        }
        return false;
    }
    
    @Override
    protected Binding createBlockState() {
        // Declares all five properties that the constructor and the meta methods set or read.
        return new Binding(this, PaneBlock.RingModule, PaneBlock.NORTH, PaneBlock.WATERLOGGED, PaneBlock.EAST, PaneBlock.CONNECTED);
    }
}
