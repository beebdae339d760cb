package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FurnaceBlockTest {
    @Test
    void furnaceTurnsFromAWallKeepsItsContentsWhenLitAndDropsThemWhenBroken() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), ConstantHolder.primaryValue.getDefaultState());
        // Placed beside a solid block to the north, the furnace turns to face south, away from it.
        world.setBlockState(pos, ConstantHolder.PARTICLE_B.getDefaultState());
        assertEquals(Facing.SOUTH, world.getBlockState(pos).getValue(BlockParticleEffect.NORTH));
        NodeMatcher furnace = (NodeMatcher) world.getTileEntity(pos);
        BlockParticleEffect block = (BlockParticleEffect) ConstantHolder.PARTICLE_B;
        assertEquals(0, block.getLightValue(world, pos));
        ItemStack ore = new ItemStack(ConstantHolder.primaryValue, 32, 0);
        furnace.setInventorySlotContents(0, ore);
        assertEquals(3, block.getLightValue(world, pos));

        // Swapping to the lit block must keep the facing, the same tile entity and its contents.
        BlockParticleEffect.refreshNodes(true, world, pos);
        assertSame(ConstantHolder.PARTICLE_A, world.getBlockState(pos).getBlock());
        assertEquals(Facing.SOUTH, world.getBlockState(pos).getValue(BlockParticleEffect.NORTH));
        assertSame(furnace, world.getTileEntity(pos));
        assertSame(ore, furnace.getStackInSlot(0));

        // Breaking the furnace empties its slots and removes its tile entity.
        world.setBlockState(pos, ConstantHolder.air.getDefaultState());
        assertNull(furnace.getStackInSlot(0));
        assertNull(world.getTileEntity(pos));
    }
}
