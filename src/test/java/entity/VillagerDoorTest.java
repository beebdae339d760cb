package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class VillagerDoorTest {

    @Test
    void aVillagerOpensTheDoorInFrontOfItAndShutsItTwentyTicksLater() {
        ClientBootstrap.register();
        World world = new World();
        PaneBlock door = PaneBlocks.WHITE;
        // A spare villager gives the spawn position. The door goes one block in front of where a
        // villager at yaw 0 faces.
        BlockPos pos = new EntityVillager(world).getPosition().offset(Facing.fromYaw(0.0F));
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, door.getDefaultState());
        world.setBlockState(pos.up(), door.getDefaultState().withProperty(PaneBlock.RingModule, Connection.SIDE));
        EntityVillager villager = new EntityVillager(world);
        world.spawnEntity(villager);

        world.updateEntities();
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PaneBlock.WATERLOGGED), "opened");

        // Turning away stops the villager opening the door again, so the close timer can run out.
        // It is still open after 1 + 18 ticks and shut by 1 + 22.
        villager.rotationYaw = 180.0F;
        for (int i = 0; i < 18; i++) {
            world.updateEntities();
        }
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PaneBlock.WATERLOGGED), "still open");
        for (int i = 0; i < 4; i++) {
            world.updateEntities();
        }
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(PaneBlock.WATERLOGGED), "shut");
    }
}
