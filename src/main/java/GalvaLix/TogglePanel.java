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
        this.listener.setValue(this.entity.owner, this.target, true);
    }

    @Override
    public void onClose() {
        if (this.expanded) {
            this.listener.setValue(this.entity.owner, this.target, false);
        }
    }

    @Override
    public void tick() {
        --this.interval;
        super.tick();
    }

}
