// Stand-in for the game's AI goal base (the host, not rebuilt): what the goal scheduler (ModuleManager) asks of a goal.
package GalvaLix;

public abstract class AbstractModule {

    public void setFlags(int mask) {
        setPriority(mask);
    }

    public void delay(int mask) {
        setPriority(mask);
    }
    private int mask;

    public abstract boolean shouldActivate();

    public boolean isEnabled() {
        return shouldActivate();
    }

    public boolean isMoving() {
        return true;
    }

    public void activate() {
    }

    public void deactivate() {
    }

    public void apply() {
    }

    public int mask() {
        return this.mask;
    }

    public void setPriority(int mask) {
        this.mask = mask;
    }
}
