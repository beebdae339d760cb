/*
 * Implements a directional block that compares a rear signal with a side signal, keeps its
 * computed output in an attached IntValueTag tile entity, and lets players switch MODE between
 * IDLE and ACTIVE. getWeakPower finds the rear input, possibly looking through a solid block to
 * the block or entity beyond it, and getPower and isPowered combine that input with the side level
 * according to MODE. updateRedstone recomputes the output, stores it in the tile, flips NORTH when
 * the displayed state disagrees with isPowered, and notifies neighbours. Activation, random ticks
 * and the scheduled-tick check all lead into that path. Facing, NORTH and MODE are packed into one
 * metadata integer.
 */
package client.core.block.GalvaLix;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public class CreatureAI extends AbstractCreatureAI implements Navigable {

    /**
     * NORTH records whether the block currently shows as powered; isVisibleSide reads it unless
     * defaultEnabled is set.
     */
    public static final PropertyBool NORTH = PropertyBool.create(StringDecoder.decrypt("", 32042948));
    public static final Material3 MODE = Material3.create(StringDecoder.decrypt("", -1369886938), Mode.class);

    public CreatureAI(boolean powered) {
        super(powered);
        // The default state is unpowered and IDLE, the same NORTH and MODE values that
        // getStateForPlacement uses.
        this.setDefaultState(this.blockState.getBaseState().withProperty(EAST, Direction2.DEFAULT).withProperty(NORTH, Boolean.valueOf(false)).withProperty(MODE, Mode.IDLE));
        ClientHolder = true;
    }

    @Override
    public String getName() {
        return MessageCache.get(StringDecoder.decrypt("", 215555696));
    }

    @Override
    public Item getItemDropped(BlockState3 state, Random rand, int fortune) {
        return Blocks.DROPPED_ITEM;
    }

    @Override
    public Item getPickBlock(World worldIn, BlockPos pos) {
        return Blocks.DROPPED_ITEM;
    }

    @Override
    protected int getDelay(BlockState3 state) { return 2; }

    @Override
    public BlockState3 getActualState(BlockState3 state) {
        // Carries facing, NORTH and MODE over onto the powered variant's default state, so
        // swapping to that variant keeps all three properties.
        Boolean north = (Boolean) state.getValue(NORTH);
        Mode mode = (Mode) state.getValue(MODE);
        Direction2 facing = (Direction2) state.getValue(EAST);
        return Blocks2.POWERED_COMPARATOR.getDefaultState().withProperty(EAST, facing).withProperty(NORTH, north).withProperty(MODE, mode);
    }

    @Override
    protected BlockState3 getExtendedState(BlockState3 state) {
        // Same carry-over as getActualState, but onto the unpowered variant.
        Boolean north = (Boolean) state.getValue(NORTH);
        Mode mode = (Mode) state.getValue(MODE);
        Direction2 facing = (Direction2) state.getValue(EAST);
        return Blocks2.UNPOWERED_COMPARATOR.getDefaultState().withProperty(EAST, facing).withProperty(NORTH, north).withProperty(MODE, mode);
    }

    @Override
    protected boolean isVisibleSide(BlockState3 state) {
        // When defaultEnabled is set, the block always counts as showing power, whatever NORTH
        // holds.
        return this.defaultEnabled ? true : ((Boolean) state.getValue(NORTH)).booleanValue();
    }

    @Override
    protected int getLevel(SiteCache SiteCache, BlockPos pos, BlockState3 state) {
        // Reads the stored output from the tile; a missing tile or one of another type reads as
        // level 0.
        TileEntity tile = SiteCache.getTileEntity(pos);
        return tile instanceof IntValueTag ? ((IntValueTag)tile).getValue() : 0;
    }

    // In ACTIVE mode the side signal is subtracted from the rear signal, never going below zero.
    private int getPower(World world, BlockPos pos, BlockState3 state) {
        // Example in ACTIVE: a rear of 10 and a side of 4 give 6. In IDLE the rear level passes
        // through unchanged.
        return state.getValue(MODE) == Mode.ACTIVE
                ? Math.max(this.getWeakPower(world, pos, state) - this.getPowerLevelOf((SiteCache)world, pos, state), 0)
                : this.getWeakPower(world, pos, state);
    }

    @Override
    protected boolean isPowered(World world, BlockPos pos, BlockState3 state) {
        int i = this.getWeakPower(world, pos, state);
        // A rear of 15 or more always powers and 0 never does. Between those, the block is powered
        // when the side is 0 or the rear is at least the side, e.g. rear 5 and side 5 give true,
        // rear 4 and side 5 give false.
        if(i >= 15) {
            return true;
        } else if(i == 0) {
            return false;
        } else {
            int i1 = this.getPowerLevelOf((SiteCache)world, pos, state);
            return i1 == 0 ? true : i >= i1;
        }
    }

    @Override
    protected int getWeakPower(World world, BlockPos pos, BlockState3 state) {
        int i = super.getWeakPower(world, pos, state);
        Direction2 z = (Direction2) state.getValue(EAST);
        BlockPos pos1 = pos.offset(z);
        BlockState neighbor = world.getChunk(pos1).getBlockState();
        // A neighbour in front that provides power overrides the base-class level with its strong
        // power.
        if(neighbor.canProvidePower()) {
            i = neighbor.getStrongPower(world, pos1);
        } else if(i < 15 && neighbor.isNormalCube()) {
            BlockPos pos2 = pos1.offset(z);
            BlockState otherNeighbor = world.getChunk(pos2).getBlockState();
            if(otherNeighbor.canProvidePower()) {
                i = otherNeighbor.getStrongPower(world, pos2);
            } else if(otherNeighbor.getMaterial() == Material4.AIR) {
                Buffer buffer = this.findBuffer(world, z, pos2);
                if(buffer != null) {
                    i = buffer.getRandomOffset();
                }
            }
        }
        return i;
    }

    // Returns the single matching entity inside the given block space, or null if there is none or more than one.
    private Buffer findBuffer(World world, Direction2 z, BlockPos pos) {
        // The box spans exactly one block space at pos, and FacingFilter narrows the candidates
        // using this block and the direction.
        List list = world.getEntitiesOfClass(Buffer.class, new BoundingBox2(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1), new FacingFilter(this, z));
        return list.size() == 1 ? (Buffer)list.get(0) : null;
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, PlayerEntity player, Direction2 facing, float hitX, float hitY, float hitZ) {
        // Players without build permission get false and the state is left unchanged.
        if(!player.abilities.mayBuild) {
            return false;
        } else {
            // The sound pitch depends on the new mode: 0.55 for ACTIVE, 0.5 otherwise.
            // updateRedstone then runs on the new state, so the output reflects the switch at
            // once.
            BlockState3 state1 = state.cycleProperty(MODE);
            world.playSound(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, StringDecoder.decrypt("", 1053927723), 0.3F, state1.getValue(MODE) == Mode.ACTIVE?0.55F:0.5F);
            world.setBlockState(pos, state1, 2);
            this.updateRedstone(world, pos, state1);
            return true;
        }
    }

    @Override
    public void updateTick(World world, BlockPos pos, BlockState3 state) {
        if(!world.isBlockAt(pos, this)) {
            int power = this.getPower(world, pos, state);
            TileEntity tile = world.getTileEntity(pos);
            // An update is scheduled only when the computed power differs from the stored value,
            // or the shown state disagrees with isPowered. Both cases use delay 2, with priority
            // -1 when shouldActivate holds and 0 otherwise.
            if(power != (tile instanceof IntValueTag ? ((IntValueTag)tile).getValue() : 0) || this.isVisibleSide(state) != this.isPowered(world, pos, state)) {
                if(this.shouldActivate(world, pos, state)) {
                    world.scheduleBlockUpdate(pos, this, 2, -1);
                } else {
                    world.scheduleBlockUpdate(pos, this, 2, 0);
                }
            }

        }
    }

    private void updateRedstone(World world, BlockPos pos, BlockState3 state) {
        int power = this.getPower(world, pos, state);
        TileEntity tile = world.getTileEntity(pos);
        // Without a tile, the previous output counts as 0 and the new power is not stored
        // anywhere.
        int i = 0;
        if(tile instanceof IntValueTag) {
            IntValueTag q = (IntValueTag)tile;
            i = q.getValue();
            q.setValue(power);
        }

        // In IDLE the display check and notification run even when the output is unchanged; in
        // ACTIVE they run only on a change.
        if(i != power || state.getValue(MODE) == Mode.IDLE) {
            boolean z = this.isPowered(world, pos, state);
            boolean z1 = this.isVisibleSide(state);
            // NORTH is written only when it disagrees with isPowered, but neighbours are notified
            // either way.
            if(z1 && !z) {
                world.setBlockState(pos, state.withProperty(NORTH, Boolean.valueOf(false)), 2);
            } else if(!z1 && z) {
                world.setBlockState(pos, state.withProperty(NORTH, Boolean.valueOf(true)), 2);
            }

            this.notifyNeighbors(world, pos, state);
        }
    }

    @Override
    public void randomTick(World world, BlockPos pos, BlockState3 state, Random random) {
        if(this.defaultEnabled) {
            // Swaps to the unpowered variant marked as powered with flag 4, then recomputes output
            // using the state passed in.
            world.setBlockState(pos, this.getExtendedState(state).withProperty(NORTH, Boolean.valueOf(true)), 4);
        }

        this.updateRedstone(world, pos, state);
    }

    @Override
    public void onBlockAdded(World worldIn, BlockPos pos, BlockState3 state) {
        super.onBlockAdded(worldIn, pos, state);
        // Each placement gets a fresh IntValueTag from createTileEntity, so the stored output
        // starts from what that tile reports.
        worldIn.setTileEntity(pos, this.createTileEntity(worldIn, 0));
    }

    @Override
    public void breakBlock(World worldIn, BlockPos pos, BlockState3 state) {
        super.breakBlock(worldIn, pos, state);
        // The tile is removed after the base break logic, then neighbours are notified so they
        // re-read their inputs.
        worldIn.removeTileEntity(pos);
        this.notifyNeighbors(worldIn, pos, state);
    }

    @Override
    public boolean eventReceived(World world, BlockPos pos, BlockState3 state, int i, int i1) {
        super.eventReceived(world, pos, state, i, i1);
        TileEntity tile = world.getTileEntity(pos);
        // The event is forwarded to the tile; the result is false when there is no tile.
        return tile == null ? false : tile.receiveClientEvent(i, i1);
    }

    @Override
    public TileEntity createTileEntity(World world, int i) {
        return new IntValueTag();
    }

    @Override
    public BlockState3 getStateFromMeta(int i) {
        // Bit 8 holds NORTH, bit 4 selects ACTIVE, and the whole value is passed to
        // Direction2.fromIndex for facing.
        return this.getDefaultState().withProperty(EAST, Direction2.fromIndex(i)).withProperty(NORTH, Boolean.valueOf((i & 8) > 0)).withProperty(MODE, (i & 4) > 0?Mode.ACTIVE:Mode.IDLE);
    }

    @Override
    public int getMetaFromState(BlockState3 state) {
        // Example: facing index 1, NORTH true and ACTIVE give 1 | 8 | 4 = 13.
        int i = 0 | ((Direction2)state.getValue(EAST)).getIndex();
        if(((Boolean)state.getValue(NORTH)).booleanValue()) {
            i |= 8;
        }
        if(state.getValue(MODE) == Mode.ACTIVE) {
            i |= 4;
        }
        return i;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, EAST, MODE, NORTH);
    }

    @Override
    public BlockState3 getStateForPlacement(World worldIn, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ, int meta, Entity5 placer) {
        // The block faces opposite the direction the placer is facing.
        return this.getDefaultState().withProperty(EAST, placer.getFacingDirection().getOpposite()).withProperty(NORTH, Boolean.valueOf(false)).withProperty(MODE, Mode.IDLE);
    }
}
