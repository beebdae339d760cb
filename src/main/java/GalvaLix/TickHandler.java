/*
 * Forwards a server-side tick to the block every 20 world ticks when the block implements
 * TickListener.
 */
package GalvaLix;

public class TickHandler extends AnimationBase implements Tickable3 {
    @Override
    public void tick() {
        // Example: world times 40 and 60 pass this check, but 41 does not.
        if (this.world != null && !this.world.isRemote && this.world.getTotalWorldTime() % 20L == 0L) {
            Block blockType = this.getBlockType();
            if (blockType instanceof TickListener) {
                ((TickListener) blockType).onTick(this.world, this.pos);
            }
        }

    }
}
