// Stand-in for the game's chest block (the host, not rebuilt): which kind of chest (plain or trapped) it is.
package GalvaLix;

public class ChestData extends Block {
    @Override
    public boolean hasTileEntity() {
        return true;
    }

    // The chest's inventory at a place: its block entity's, as one with a chest of the same kind beside it.
    public Inventory getInventory(World world, BlockPos pos) {
        // A block above the chest never stops it opening here, unlike the game's chest.
        TileEntity chest = world.findNode(pos);
        if (!(chest instanceof Inventory)) {
            return null;
        }
        for (Facing side : new Facing[] {Facing.NORTH, Facing.SOUTH, Facing.WEST, Facing.EAST}) {
            TileEntity other = world.findNode(pos.offset(side));
            if (world.getBlockState(pos.offset(side)).getBlock() == this && other instanceof Inventory) {
                return side == Facing.NORTH || side == Facing.WEST ? new ChestLinkable((Inventory) other, (Inventory) chest) : new ChestLinkable((Inventory) chest, (Inventory) other);
            }
        }
        return (Inventory) chest;
    }

    public final int chestType;

    public ChestData(int chestType) {
        super(Material4.ROCK);
        this.chestType = chestType;
    }
}
