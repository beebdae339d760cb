package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.impl.GalvaLix.PacketEntity;
import org.junit.jupiter.api.Test;
import root.mod.client.GalvaLix.FaceResult;

class PaintingTest {

    @Test
    void aPaintingWhoseWallIsGoneBreaksAtItsNextCheckAndDropsItself() {
        ClientBootstrap.register();
        World world = new World();
        world.getGameRules().put("", "true", ValueType.Minecraft);
        BlockPos wall = new BlockPos(0, 64, 0);
        world.setBlockState(wall, new Block(Material4.ROCK).getDefaultState());
        PacketEntity painting = new PacketEntity(world, new BlockPos(0, 64, 1), Facing.SOUTH);
        world.spawnEntity(painting);

        for (int i = 0; i < 101; i++) {
            world.updateEntities();
        }
        assertFalse(painting.isDead, "it hangs while its wall stands");

        world.setBlockState(wall, ConstantHolder.air.getDefaultState());
        for (int i = 0; i < 101; i++) {
            world.updateEntities();
        }
        assertTrue(painting.isDead);
        assertEquals(1, world.getEntitiesWithinAABB(FaceResult.class, new BoundingBox(-2, 62, -2, 2, 67, 3)).size());
    }

    @Test
    void aPaintingHitTwiceInOneTickDropsItselfOnce() {
        ClientBootstrap.register();
        World world = new World();
        world.getGameRules().put("", "true", ValueType.Minecraft);
        world.setBlockState(new BlockPos(0, 64, 0), new Block(Material4.ROCK).getDefaultState());
        PacketEntity painting = new PacketEntity(world, new BlockPos(0, 64, 1), Facing.SOUTH);
        world.spawnEntity(painting);

        assertTrue(painting.hurt(Element.defaultInstance, 1.0F));
        assertTrue(painting.hurt(Element.defaultInstance, 1.0F));
        assertEquals(1, world.getEntitiesWithinAABB(FaceResult.class, new BoundingBox(-2, 62, -2, 2, 67, 3)).size());
    }
}
