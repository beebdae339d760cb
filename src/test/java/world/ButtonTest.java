package world;

import GalvaLix.*;
import client.core.blocks.GalvaLix.BaseModule;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ButtonTest {
    @Test
    void pressedButtonPowersTheNoteBlockItHangsOn() {
        World world = new World();
        BlockPos notePos = new BlockPos(0, 64, 0);
        BlockPos buttonPos = notePos.east();
        world.setBlockState(notePos, new EntityEspModule().getDefaultState());
        BaseModule button = new BaseModule(false) {
        };
        BlockState3 state = button.onBlockPlaced(world, buttonPos, Facing.EAST, 0, 0.5F, 0.5F, 0, null);
        assertEquals(Facing.EAST, state.getValue(BaseModule.CONNECT_PROPERTY));
        world.setBlockState(buttonPos, state);
        assertFalse(world.isBlockPowered(notePos));

        assertTrue(button.onBlockActivated(world, buttonPos, state, null, Facing.EAST, 0, 0.5F, 0.5F));
        assertTrue((Boolean) world.getBlockState(buttonPos).getValue(BaseModule.FLAG));
        assertTrue(world.isBlockPowered(notePos));
        assertTrue(((EspEntity) world.getTileEntity(notePos)).enabled);
        assertEquals(button.getStateFromMeta(button.getMetaFromState(world.getBlockState(buttonPos))), world.getBlockState(buttonPos));

        world.setBlockState(notePos, ConstantHolder.air.getDefaultState());
        assertTrue(world.isAirBlock(buttonPos));
    }

    @Test
    void theButtonsBoxSitsAgainstTheBlockItHangsOn() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 0, 0);
        BaseModule button = new BaseModule(false) {
        };
        for (Facing facing : Facing.values()) {
            world.setBlockState(pos, button.getDefaultState().withProperty(BaseModule.CONNECT_PROPERTY, facing));
            button.setBlockBoundsBasedOnState(world, pos);
            BoundingBox box = button.getSelectedBoundingBox(world, pos);
            Vec3i toWall = facing.getOpposite().getOffset();
            double shift = (box.minX + box.maxX - 1) / 2 * toWall.getX() + (box.minY + box.maxY - 1) / 2 * toWall.getY() + (box.minZ + box.maxZ - 1) / 2 * toWall.getZ();
            assertEquals(0.4375, shift, 1e-6, facing.name());
        }
    }
}
