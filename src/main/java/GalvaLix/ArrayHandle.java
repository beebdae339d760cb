/*
 * Builds a block that takes up two stacked cells. The lower cell, with EMPTY_PROPERTY set to FULL,
 * stores a Facing. The upper cell, set to EMPTY, borrows that facing from the cell below through
 * getActualState. setFacing writes both cells at once, while neighborChanged and updateModule turn
 * cells into ConstantHolder.guard's default state when the pair loses support or a module update
 * calls for it. Drops, tint, side visibility and the combat-module attach path all branch on
 * whether the facing is NONE or UP or some other value.
 */
package GalvaLix;

import GalvaLix.growable.Tickable2;
import GalvaLix.plant.Facing;
import GalvaLix.stats.EntryRegistry;

import java.util.List;
import java.util.Random;

public class ArrayHandle extends BlockBase2 implements Tickable2
{
    public static final EntryType NORTH;
    public static final EntryType EMPTY_PROPERTY;
    public static final EntryType EAST;
    
    static {
        NORTH = EntryType.create(StringDecryptor.decrypt("", -6578536), Facing.class);
        EMPTY_PROPERTY = EntryType.create(StringDecryptor.decrypt("", -122331851), Empty.class);
        EAST = AbstractBlock.EAST;
    }
    
    public ArrayHandle() {
        super(Blocks.MATERIAL);
        // The default state is a lower cell with Facing.DEFAULT and EAST set to Direction2.NORTH.
        this.setDefaultState(this.blockState.getBaseState().withProperty(ArrayHandle.NORTH, Facing.DEFAULT).withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.FULL).withProperty(ArrayHandle.EAST, Direction2.NORTH));
        this.setHardness(0.0f);
        this.setMobility(defaultMoveState);
        this.setUnlocalizedName(StringDecryptor.decrypt("", -433589542));
    }
    
    @Override
    public void setBlockBoundsBasedOnState(final Tickable SiteCache, final BlockPos pos) {
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
    }
    
    /**
     * Goes through getActualState so that an upper cell reports the facing of the lower cell; if
     * pos holds some other block, the result is Facing.NONE.
     */
    public Facing getFacing(final Tickable SiteCache, final BlockPos pos) {
        final BlockState3 state = SiteCache.getBlockState(pos);
        if (state.getBlock() == this) {
            return this.getActualState(state, SiteCache, pos).getValue(ArrayHandle.NORTH);
        }
        return Facing.NONE;
    }
    
    @Override
    public boolean canPlaceBlockAt(final World world, final BlockPos pos) {
        // The cell above must also be loaded, since the block fills two cells.
        return super.canPlaceBlockAt(world, pos) && world.isLoaded(pos.up());
    }
    
    @Override
    public boolean canStay(final World world, final BlockPos pos) {
        final BlockState3 state = world.getBlockState(pos);
        // A position that no longer holds this block passes; otherwise only the NONE and UP
        // facings may stay.
        if (state.getBlock() != this) {
            return true;
        }
        final Facing facing = this.getActualState(state, world, pos).getValue(ArrayHandle.NORTH);
        return facing == Facing.NONE || facing == Facing.UP;
    }
    
    @Override
    protected void neighborChanged(final World world, final BlockPos pos, final BlockState3 state) {
        if (this.isSupportedAt(world, pos, state)) {
            return;
        }
        // flag is true when pos is the upper cell, and in either case blockpos is the upper and
        // blockpos2 the lower position of the pair; for a lower cell at y=10, blockpos is y=11 and
        // blockpos2 is y=10.
        final boolean flag = state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY;
        final BlockPos blockpos = flag ? pos : pos.up();
        final BlockPos blockpos2 = flag ? pos.down() : pos;
        final Block block = flag ? this : world.getBlockState(blockpos).getBlock();
        final Block block2 = flag ? world.getBlockState(blockpos2).getBlock() : this;
        if (block == this) {
            // The upper cell is cleared with flag 2 and the lower with flag 3, and an item drops
            // only when the unsupported cell was the lower one, using that cell's own state.
            world.setBlockState(blockpos, ConstantHolder.guard.getDefaultState(), 2);
        }
        if (block2 == this) {
            world.setBlockState(blockpos2, ConstantHolder.guard.getDefaultState(), 3);
            if (!flag) {
                this.dropBlockAsItem(world, blockpos2, state, 0);
            }
        }
    }
    
    @Override
    public boolean isSupportedAt(final World world, final BlockPos pos, final BlockState3 state) {
        // An upper cell is supported whenever this block sits below it; a lower cell needs this
        // block above it, and it calls super's check with the upper cell's state at its own pos.
        if (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY) {
            final BlockState3 attachedState = world.getBlockState(pos.down());
            if (attachedState.getBlock() == this) {
                return true;
            }
        }
        else {
            final BlockState3 attachedState = world.getBlockState(pos.up());
            if (attachedState.getBlock() == this && super.isSupportedAt(world, pos, attachedState)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public Item getItemDropped(final BlockState3 state, final Random rand, final int fortune) {
        // Upper cells drop nothing, so a pair yields at most one item from here.
        if (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY) {
            return null;
        }
        final Facing facing = state.getValue(ArrayHandle.NORTH);
        // NONE drops nothing, UP drops Constants.RARE_DROP only when nextInt(8) returns 0 (one
        // roll in eight), and every other facing drops this block's own item.
        return (facing == Facing.NONE) ? null : ((facing == Facing.UP) ? ((rand.nextInt(8) == 0) ? Constants.RARE_DROP : null) : Item.fromBlock(this));
    }
    
    @Override
    public int getFacingIndex(final World world, final BlockPos pos) {
        return this.getFacing((Tickable)world, pos).getHorizontalIndex();
    }
    
    @Override
    public boolean isSideVisible(final World world, final BlockPos pos, final BlockState3 state, final boolean shouldConnectTextures) {
        final Facing facing = this.getFacing((Tickable)world, pos);
        return facing != Facing.UP && facing != Facing.NONE;
    }
    
    @Override
    public boolean canSpawn(final World world, final Random rand, final BlockPos pos, final BlockState3 state) {
        return true;
    }
    
    @Override
    public void updateTick(final World world, final Random rand, final BlockPos pos, final BlockState3 state) {
        // Spawns one stack whose damage value is the horizontal index of the pair's facing.
        this.spawnAsEntity(world, pos, new ItemStack(this, 1, this.getFacing((Tickable)world, pos).getHorizontalIndex()));
    }
    
    // Bit 8 marks the upper half; the low three bits hold the facing of the lower half.
    @Override
    public BlockState3 getStateFromMeta(final int meta) {
        return ((meta & 0x8) > 0) ? this.getDefaultState().withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.EMPTY) : this.getDefaultState().withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.FULL).withProperty(ArrayHandle.NORTH, Facing.byIndex(meta & 0x7));
    }
    
    // The upper half takes its facing from the block below it.
    @Override
    public BlockState3 getActualState(BlockState3 state, final Tickable SiteCache, final BlockPos pos) {
        if (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY) {
            // If the cell below is not this block, the state keeps whatever facing it stored,
            // which for metadata with bit 8 set is the default facing.
            final BlockState3 attachedState = SiteCache.getBlockState(pos.down());
            if (attachedState.getBlock() == this) {
                state = state.withProperty(ArrayHandle.NORTH, attachedState.getValue(ArrayHandle.NORTH));
            }
        }
        return state;
    }
    
    @Override
    public int getMetaFromState(final BlockState3 state) {
        // An upper cell packs 8 with the EAST index, so an EAST index of 2 gives 10; a lower cell
        // stores only the horizontal index of its facing.
        return (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY) ? (0x8 | ((Direction2) state.getValue(ArrayHandle.EAST)).getIndex()) : ((Facing) state.getValue(ArrayHandle.NORTH)).getHorizontalIndex();
    }
    
    @Override
    public int getDamageValue(final BlockState3 state) {
        // Upper cells and UP facings both give damage 0; any other facing gives its horizontal
        // index.
        return (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY || state.getValue(ArrayHandle.NORTH) == Facing.UP) ? 0 : ((Facing) state.getValue(ArrayHandle.NORTH)).getHorizontalIndex();
    }
    
    @Override
    public int colorMultiplier(final Tickable SiteCache, final BlockPos pos, final int tint) {
        final Facing facing = this.getFacing(SiteCache, pos);
        // 16777215 is 0xFFFFFF, plain white, so facings other than UP and NONE are left untinted,
        // while those two take ColorAverager's average for the position.
        return (facing != Facing.UP && facing != Facing.NONE) ? 16777215 : ColorAverager.average(SiteCache, pos);
    }
    
    /**
     * The lower cell is written before the upper one, and both use the same flags.
     */
    public void setFacing(final World world, final BlockPos pos, final Facing facing, final int flags) {
        world.setBlockState(pos, this.getDefaultState().withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.FULL).withProperty(ArrayHandle.NORTH, facing), flags);
        world.setBlockState(pos.up(), this.getDefaultState().withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.EMPTY), flags);
    }
    
    @Override
    public void harvestBlock(final World world, final BlockPos pos, final BlockState3 state, final EntityPlayer player, final ItemStack stack) {
        // Only rewrites the cell above as a default upper cell with flag 2; super is not called,
        // so nothing drops from this method.
        world.setBlockState(pos.up(), this.getDefaultState().withProperty(ArrayHandle.EMPTY_PROPERTY, Empty.EMPTY), 2);
    }
    
    @Override
    public void onAttack(final World world, final AbstractCombatModule module, final BlockPos pos, final BlockState3 state, final AnimationBase type) {
        // Falls back to super unless the call is on the server, the module's target exists and has
        // type Constants.NONE, the cell is a lower one, and tryAttach succeeds; the checks
        // short-circuit, so tryAttach runs only after all the others pass.
        if (world.isRemote || module.getTarget() == null || module.getTarget().getType() != Constants.NONE || state.getValue(ArrayHandle.EMPTY_PROPERTY) != Empty.FULL || !this.tryAttach(world, pos, state, module)) {
            super.onAttack(world, module, pos, state, type);
        }
    }
    
    @Override
    public void updateModule(final World world, final BlockPos pos, final BlockState3 state, final AbstractCombatModule module) {
        // For an upper cell above this block with the module disabled, a facing other than NONE or
        // UP destroys the lower cell with drops. For NONE or UP on the server, the lower cell is
        // destroyed when the target is missing or of another type, and is attached otherwise.
        // Every path that leaves the lower cell standing notifies its neighbors.
        if (state.getValue(ArrayHandle.EMPTY_PROPERTY) == Empty.EMPTY) {
            if (world.getBlockState(pos.down()).getBlock() == this) {
                if (!module.settings.enabled) {
                    final BlockState3 attachState = world.getBlockState(pos.down());
                    final Facing facing = attachState.getValue(ArrayHandle.NORTH);
                    if (facing != Facing.NONE && facing != Facing.UP) {
                        world.destroyBlock(pos.down(), true);
                    }
                    else if (!world.isRemote) {
                        if (module.getTarget() == null || module.getTarget().getType() != Constants.NONE) {
                            world.destroyBlock(pos.down(), true);
                        }
                        else {
                            this.tryAttach(world, pos, attachState, module);
                            world.notifyNeighbors(pos.down());
                        }
                    }
                    else {
                        world.notifyNeighbors(pos.down());
                    }
                }
                else {
                    world.notifyNeighbors(pos.down());
                }
            }
        }
        else if (module.settings.enabled && world.getBlockState(pos.up()).getBlock() == this) {
            world.setBlockState(pos.up(), ConstantHolder.guard.getDefaultState(), 2);
        }
        // super.updateModule runs whichever branch was taken.
        super.updateModule(world, pos, state, module);
    }
    
    private boolean tryAttach(final World world, final BlockPos pos, final BlockState3 state, final AbstractCombatModule module) {
        // Returns false with no side effects for any facing other than NONE or UP. Otherwise it
        // adds a cooldown keyed by this block's id in EntryRegistry.ENTRIES and spawns two
        // ConstantHolder.ITEM, with damage taken from GeneratorConfig.UP or GeneratorConfig.NONE.
        final Facing facing = state.getValue(ArrayHandle.NORTH);
        if (facing != Facing.NONE && facing != Facing.UP) {
            return false;
        }
        module.addCooldown(EntryRegistry.ENTRIES[Block.getIdFromBlock(this)]);
        final int index = ((facing == Facing.UP) ? GeneratorConfig.UP : GeneratorConfig.NONE).getIndex();
        this.spawnAsEntity(world, pos, new ItemStack(ConstantHolder.ITEM, 2, index));
        return true;
    }
    
    @Override
    public void setItemBlock(final Item itemIn, final IndexedRegistryEntry tab, final List list) {
        // Adds one stack for each Facing value, with damage set to that facing's horizontal index.
        for (final Facing aenumfacingtype : Facing.values()) {
            list.add(new ItemStack(itemIn, 1, aenumfacingtype.getHorizontalIndex()));
        }
    }
    
    @Override
    protected Binding createBlockState() {
        // These three properties are the only ones the state container accepts, so withProperty
        // calls in this class can only set them.
        return new Binding(this, new EntryType[] { ArrayHandle.EMPTY_PROPERTY, ArrayHandle.NORTH, ArrayHandle.EAST });
    }
    
    @Override
    public CreativeTab getCreativeTab() {
        return CreativeTab.BUILDING_BLOCKS;
    }
}
