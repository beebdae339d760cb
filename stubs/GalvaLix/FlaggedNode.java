// Stand-in for the game's damage source caused by an entity (the host, not rebuilt): the entity, and whether the damage
// came back from thorns.
package GalvaLix;

public class FlaggedNode extends Element {
    protected Entity3 ClassService;
    protected final String BooleanHolder;
    private boolean thorns;

    public FlaggedNode(String label, Entity3 entity) {
        super(label);
        this.ClassService = entity;
        this.BooleanHolder = label;
    }

    public boolean isFlagged() {
        return this.thorns;
    }

    public FlaggedNode markFlagged() {
        this.thorns = true;
        return this;
    }

    @Override
    public Entity3 findParent() {
        return this.ClassService;
    }
}
