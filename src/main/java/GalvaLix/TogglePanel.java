/*
 * Shows the widget only while expanded, interval is positive and the superclass agrees.
 * startAnimation starts a 20-tick countdown that tick decrements and opens the listener
 * connection, which onClose closes only when expanded.
 */
package GalvaLix;

public class TogglePanel extends Widget2 {

    boolean expanded;
    int interval;

    public TogglePanel(AbstractEntityModel m, boolean show) {
        super(m);
        this.entity = m;
        this.expanded = show;
    }

    @Override
    public boolean shouldShow() {
        return !(!this.expanded || this.interval <= 0 || !super.shouldShow());
    }

    @Override
    public void startAnimation() {
        this.interval = 20;
        this.listener.setConnection(this.entity.world, this.target, true);
    }

    @Override
    public void onClose() {
        if (this.expanded) {
            this.listener.setConnection(this.entity.world, this.target, false);
        }
    }

    @Override
    public void tick() {
        --this.interval;
        super.tick();
    }

}
