// Stand-in for the game's world: block states by position (unset positions are air), entities and block entities in lists.
package GalvaLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World {
    public final Random random = new Random();
    public boolean isRemote;
    public boolean isClientSide;
    public final List loadedEntityList = new ArrayList();
    public final List loadedTileEntityList = new ArrayList();
    public final List entities = loadedEntityList;
    private final Map<BlockPos, BlockState3> blocks = new HashMap<>();

    public BlockState3 getBlockState(BlockPos pos) {
        BlockState3 state = blocks.get(pos);
        return state != null ? state : ConstantHolder.air.getDefaultState();
    }

    public boolean setBlockState(BlockPos pos, BlockState3 state, int flags) {
        if (state.getBlock() == ConstantHolder.air) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.toImmutable(), state);
        }
        return true;
    }

    public boolean setBlockState(BlockPos pos, BlockState3 state) {
        return setBlockState(pos, state, 3);
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == ConstantHolder.air;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        if (isAirBlock(pos)) {
            return false;
        }
        return setBlockState(pos, ConstantHolder.air.getDefaultState(), 3);
    }

    public BlockState3 getChunk(BlockPos pos) {
        return getBlockState(pos);
    }

    public BlockState3 findNode(BlockPos pos) {
        return getBlockState(pos);
    }

    public boolean setBlock(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean renderVertex(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean setBlock(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock);
    }

    public boolean removeBlock(BlockPos pos) {
        return setBlockState(pos, ConstantHolder.air.getDefaultState(), 3);
    }

    public boolean clearBlock(BlockPos pos) {
        return removeBlock(pos);
    }

    public boolean isLoaded(BlockPos pos) {
        return isAirBlock(pos);
    }

    public boolean storeNode(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public void updateNeighbors(BlockState block, BlockPos pos, Random random) {
    }

    public boolean spawnEntity(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public BlockPos getSurfacePosition(BlockPos pos) {
        int y = 255;
        while (y >= 0 && isAirBlock(new BlockPos(pos.getX(), y, pos.getZ()))) {
            y--;
        }
        return new BlockPos(pos.getX(), y + 1, pos.getZ());
    }

    private final Frame info = new Frame(new NbtCompound());

    public client.core.base.GalvaLix.HotkeyMap getGameRules() {
        return info.getGameRules();
    }

    public Frame getSettings() {
        return info;
    }

    public long getSeed() {
        return info.getStartTime();
    }

    public long getScheduler() {
        return getSeed();
    }
}
