// Stand-in for the game's damage sources: where damage comes from.
package GalvaLix;

public class DamageSource {
    public static final DamageSource defaultType = new DamageSource(), FIRE = new DamageSource();
}
