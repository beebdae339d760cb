// Stand-in for the game's server-side player interaction manager: its world, its player (under the name the demo
// manager reads it by), and the player's clicks on blocks and uses of items, which the stand-in's world does not act on.
package GalvaLix;

public class ModuleBase2 {
    public World world;
    public AutoWalkModule PresenceListener;

    public ModuleBase2(World world) {
        this.world = world;
    }

    public void onTick() {
    }

    public void onUpdate(BlockPos pos, Facing facing) {
    }

    public void onPacketReceived(BlockPos pos) {
    }

    public boolean shouldCancelEvent(BlockPos pos) {
        return false;
    }

    public boolean onSendPacket(AbstractCombatModule player, World world, ItemStack stack) {
        return false;
    }

    public boolean onSendPacketDetailed(AbstractCombatModule player, World world, ItemStack stack, BlockPos pos, Facing facing, float x, float y, float z) {
        return false;
    }
}
