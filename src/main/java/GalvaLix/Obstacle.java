/*
 * A Blocks subtype that reports itself as not solid, not visible and not blocking.
 */
package GalvaLix;

public class Obstacle extends Blocks {

    public Obstacle(HitboxOwner owner) {
        super(owner);
        // initialize runs only after the superclass constructor has taken owner.
        initialize();
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

}
