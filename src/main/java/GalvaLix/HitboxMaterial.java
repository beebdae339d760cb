/*
 * A material tied to a hitbox owner that always reports itself non-solid.
 */
package GalvaLix;

class HitboxMaterial extends MaterialBase
{
    HitboxMaterial(final HitboxOwner owner) {
        super(owner);
    }
    
    @Override
    public boolean isSolid() {
        return false;
    }
}
