// Stand-in for the game's damage sources: where damage comes from.
package GalvaLix;

public class DamageSource {
    // The kinds that weapons' extra damage treats apart: undead, arthropod.
    public static final DamageSource AMOUNT = new DamageSource(), MAX_SLOTS = new DamageSource();

    public static final DamageSource defaultType = new DamageSource(), FIRE = new DamageSource(), GENERIC = new DamageSource(), DEFAULT_TYPE = new DamageSource();
}
