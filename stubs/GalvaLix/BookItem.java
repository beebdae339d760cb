// Stand-in for the game's book and quill and written book items: used, each opens the book screen for the player
// holding it (the book and quill to write in, the written book to read).
package GalvaLix;

public class BookItem extends Item {
    private final boolean editable;

    public BookItem(boolean editable) {
        this.editable = editable;
    }

    @Override
    public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
        if (player instanceof AbstractCombatModule) {
            Minecraft.instance.displayScreen(new ChatScreen((AbstractCombatModule) player, stack, editable));
        }
        return stack;
    }
}
