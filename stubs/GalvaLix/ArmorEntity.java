// Stand-in for the game's minecart with a mob spawner (the host, not rebuilt): the spawner it carries, and that
// spawner's logic.
package GalvaLix;

import GalvaLix.entity.EntityFactory;

public class ArmorEntity extends AbstractEnumCodec {
    private final PathFollower2 logic = new PathFollower2() {
        @Override
        public void onAction(int eventId) {
        }

        @Override
        public World getWorld() {
            return world;
        }

        @Override
        public BlockPos getPos() {
            return new BlockPos(ArmorEntity.this);
        }
    };

    public ArmorEntity(World world) {
        super(world);
    }

    @Override
    public EntityFactory getFactory() {
        return EntityFactory.SPAWNER;
    }

    @Override
    public BlockState3 getBlockState() {
        return ConstantHolder.tiltedBoxValue.getDefaultState();
    }

    public PathFollower2 firstLongValue() {
        return logic;
    }
}
