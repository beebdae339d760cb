// Stand-in for the game's player controller: whether the player is breaking a block, and how far it has got.
package GalvaLix;

public class PlayerController {

    public float NONE;
    private boolean hittingBlock;

    public void sendPlace(BlockPos pos, Facing face) {
        Minecraft.Rendering.sendQueue.addToSendQueue(new PlaceBlockPacket(pos, face.getIndex(), Minecraft.Rendering.inventory.getCurrentItem(), 0.5F, 0.5F, 0.5F));
    }

    public boolean isCancelled() {
        return hittingBlock;
    }
}
