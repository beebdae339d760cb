package GalvaLix;

// A packet that came in, or an entity about to be drawn, offered to the modules that are on.
public class UpdateEvent {

    private final Object mode;
    private final Entity entity;
    private final boolean hidden;
    public boolean enabled, cancelled;

    public UpdateEvent(Object mode, Entity entity, boolean hidden) {
        this.mode = mode;
        this.entity = entity;
        this.hidden = hidden;
    }

    public Object getMode() {
        return mode;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isHidden() {
        return hidden;
    }
}
