package GalvaLix;

public class TickHandler extends AnimationBase implements Tickable3 {
    @Override
    public void tick() {
        if (this.world != null && !this.world.isRemote && this.world.getTotalWorldTime() % 20L == 0L) {
            this.blockType = this.getBlockType();
            if (this.blockType instanceof TickListener) {
                ((TickListener)this.blockType).onTick(this.world, this.pos);
            }
        }

    }
}
