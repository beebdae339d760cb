// Stand-in for the game's mob base (the host, not rebuilt): a living entity that the game moves by its goals.
package GalvaLix;

public class AbstractEntityModel extends LivingEntity {

    public AbstractEntityModel(World world) {
        super(world);
    }

    // The armour slot (1 to 4) a stack is worn in, or 0.
    public static int getSize(ItemStack stack) {
        return stack.getItem() instanceof TableCell2 ? 4 - ((TableCell2) stack.getItem()).endIndex : 0;
    }
}
