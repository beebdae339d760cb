// Stand-in for the game's mob jump helper (the host, not rebuilt): makes the mob jump on its next tick.
package GalvaLix;

public class JumpHelper {
    private final AbstractEntityModel entity;
    protected boolean jumping;

    public JumpHelper(AbstractEntityModel entity) {
        this.entity = entity;
    }

    public void perform() {
        if (this.entity.onGround) {
            this.jumping = true;
            this.entity.motionY = 0.42;
        }
    }
}
