// Stand-in for the game's rabbit jump helper (the host, not rebuilt), under a name that the first commit's
// GalvaLix.TickHandler also has: whether a jump is under way and whether the rabbit may jump.
package GalvaLix.jump;

import GalvaLix.AbstractEntityModel;
import GalvaLix.JumpHelper;

public class TickHandler extends JumpHelper {
    private boolean canJump;

    public TickHandler(AbstractEntityModel rabbit, AbstractEntityModel owner) {
        super(rabbit);
    }

    public boolean isEnabled() {
        return this.jumping;
    }

    public boolean getState() {
        return this.canJump;
    }

    public void setEnabled(boolean canJump) {
        this.canJump = canJump;
    }
}
