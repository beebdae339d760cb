// Stand-in for the game's ender chest block entity (the host, not rebuilt): counts the players looking into the personal
// chest through it, and lets only a player close by use it.
package GalvaLix;

public class ModuleHolder extends AnimationBase {
    public int viewers;

    // What the ender chest block does when a player uses it: its personal chest opens through this block entity.
    public void open(PlayerEntity player) {
        player.enderChest.setHolder(this);
        player.displayGUIChest(player.enderChest);
    }

    public boolean isUsableBy(PlayerEntity player) {
        return this.world.getTileEntity(this.pos) == this && player.getDistanceSq(this.pos.getX() + 0.5, this.pos.getY() + 0.5, this.pos.getZ() + 0.5) <= 64.0;
    }

    /**
     * Only counts; the game also animates the lid.
     */
    public void acquire() {
        this.viewers++;
    }

    public void release() {
        this.viewers--;
    }
}
