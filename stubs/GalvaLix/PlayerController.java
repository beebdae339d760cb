// Stand-in for the game's player controller: whether the player is breaking a block, and how far it has got.
package GalvaLix;

public class PlayerController {
    // A click in a container window on a slot: mode 4 throws the slot's stack out, mode 2 swaps it with the hotbar slot
    // the button names. Slots 36 to 44 are the hotbar.
    public void windowClick(int windowId, int slot, int button, int mode, PlayerEntity player) {
        ItemStack[] slots = player.inventory.mainInventory;
        int index = slot >= 36 ? slot - 36 : slot;
        if (mode == 4) {
            slots[index] = null;
        } else if (mode == 2) {
            ItemStack stack = slots[button];
            slots[button] = slots[index];
            slots[index] = stack;
        }
    }

    public void performClick(int windowId, int slot, int button, int mode, PlayerEntity player) {
        windowClick(windowId, slot, button, mode, player);
    }


    public float NONE, scale, offset;
    public int count;
    public boolean visible;
    public BlockPos x;
    private boolean hittingBlock;

    // Starts breaking the block from the face: the player sends the first dig packet.
    public void setTarget(BlockPos pos, Facing face) {
        hittingBlock = visible = true;
        x = pos;
        Minecraft.Rendering.sendQueue.addToSendQueue(new gui.GalvaLix.PacketEvent2(PacketData.START, pos, face));
    }

    // Keeps breaking the block: when it is done, the player sends the last dig packet.
    public void draw(BlockPos pos, Facing face) {
        // Progress grows by 0.1 a call, so ten calls finish any block; the game grows it by the
        // block's hardness.
        if (hittingBlock && (scale += 0.1F) >= 1.0F) {
            Minecraft.Rendering.sendQueue.addToSendQueue(new gui.GalvaLix.PacketEvent2(PacketData.STOP, pos, face));
            hittingBlock = visible = false;
            scale = 0.0F;
        }
    }

    public void sendPlace(BlockPos pos, Facing face) {
        Minecraft.Rendering.sendQueue.addToSendQueue(new PlaceBlockPacket(pos, face.getIndex(), Minecraft.Rendering.inventory.getCurrentItem(), 0.5F, 0.5F, 0.5F));
    }

    public boolean isCancelled() {
        return hittingBlock;
    }
}
