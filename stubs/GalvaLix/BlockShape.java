// Stand-in for the game's explosion (the host, not rebuilt): the living entity that set it off, if any.
package GalvaLix;

public class BlockShape {
    private final Entity5 owner;

    public BlockShape(Entity5 owner) {
        this.owner = owner;
    }

    public Entity5 getOwner() {
        return this.owner;
    }

    public Entity5 getY() {
        return getOwner();
    }
}
