// Stand-in for the game's door-interacting AI goal base (the host, not rebuilt), under the hook names its subclass
// overrides: it starts when a door stands in the block the mob faces, and ends once the mob has gone through.
package GalvaLix;

public abstract class Widget2 extends AbstractModule {
    protected AbstractEntityModel entity;
    protected BlockPos target = new BlockPos(0, 0, 0);
    protected PaneBlock listener;
    private boolean passed;

    public Widget2(AbstractEntityModel entity) {
        this.entity = entity;
    }

    public boolean shouldActivate() {
        BlockPos pos = this.entity.getPosition().offset(this.entity.getHorizontalFacing());
        Block block = this.entity.world.getBlockState(pos).getBlock();
        if (!(block instanceof PaneBlock)) {
            return false;
        }
        this.target = pos;
        this.listener = (PaneBlock) block;
        return true;
    }

    public boolean shouldShow() {
        return !this.passed;
    }

    public void startAnimation() {
        this.passed = false;
    }

    public void onClose() {
    }

    // Gone through once it stands in the door's block or beyond.
    public void tick() {
        // Only the door's block counts; the game tests the mob's side of it.
        this.passed = this.entity.getPosition().equals(this.target);
    }

    public boolean isEnabled() {
        return shouldShow();
    }

    public void activate() {
        startAnimation();
    }

    public void deactivate() {
        onClose();
    }

    public void apply() {
        tick();
    }
}
