// Stand-in for the game's block material under the name a material type extends.
package GalvaLix;

public class HitboxBase extends Material4 {
    public HitboxBase(HitboxOwner color) {
        super(color);
    }

    public boolean isInvisible() {
        return false;
    }

    public boolean isSneaking() {
        return false;
    }

    public boolean isDead() {
        return false;
    }

    protected HitboxBase resetRange() {
        setReplaceable();
        return this;
    }
}
