// Stand-in for the game's mob base (the host, not rebuilt): a living entity that the game moves by its goals.
package GalvaLix;

public class AbstractEntityModel extends Entity5 {

    public AbstractEntityModel(World world) {
        super(world);
    }

    // The armour slot (1 to 4) a stack is worn in, or 0.
    public static int getSize(ItemStack stack) {
        return stack.getItem() instanceof TableCell2 ? 4 - ((TableCell2) stack.getItem()).endIndex : 0;
    }

    // Where the mob spawned, the biome there, and the number that picks its random texture.
    public BlockPos handler;
    public AbstractTintSource config;
    public int entityId;

    public BlockPos getHandler() {
        return new BlockPos(posX, posY, posZ);
    }
}
