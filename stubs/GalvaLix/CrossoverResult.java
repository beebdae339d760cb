// Stand-in for the game's ocean-monument piece: a room of the monument's grid (its box from the room's index), built of prismarine.
package GalvaLix;

import java.util.Random;

public abstract class CrossoverResult extends StructurePiece {
    protected static final BlockState3 HookTesting = ConstantHolder.primaryValue.getDefaultState();
    protected GraphNode ConfigValues;

    public CrossoverResult() {
    }

    protected CrossoverResult(int type, Facing facing, GraphNode room, int sizeX, int sizeY, int sizeZ) {
        super(type);
        this.ConfigValues = room;
        this.state = facing != null ? facing : Facing.NORTH;
        int x = room.index % 5, z = room.index / 5 % 5, y = room.index / 25;
        this.boundingBox = new BoundingBox3(x * 8, y * 4, z * 8, x * 8 + sizeX * 8 - 1, y * 4 + sizeY * 4 - 1, z * 8 + sizeZ * 8 - 1);
    }

    public abstract boolean generate(World world, Random random, BlockBox box);

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return generate(world, random, area);
    }

    protected void random(World world, BlockBox box, int x1, int y1, int z1, int x2, int y2, int z2, BlockState3 outside, BlockState3 inside, boolean keepAir) {
        fillBox(world, box, x1, y1, z1, x2, y2, z2, outside, inside, keepAir);
    }

    protected void clearBox(World world, BlockBox box, int x1, int y1, int z1, int x2, int y2, int z2, boolean keepAir) {
        BlockState3 air = ConstantHolder.air.getDefaultState();
        fillBox(world, box, x1, y1, z1, x2, y2, z2, air, air, keepAir);
    }

    @Override
    protected void writeNbt(CompoundTag tag) {
    }

    @Override
    protected void readNbt(CompoundTag tag) {
    }
}
