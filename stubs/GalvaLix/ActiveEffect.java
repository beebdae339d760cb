// Another name of the first commit's active status effect (mod.client.core.GalvaLix.ItemStackEntry): which effect, how
// many ticks are left, how strong.
package GalvaLix;

public class ActiveEffect extends GalvaLix.effect.ItemStack {

    public ActiveEffect(int effectId, int duration, int amplifier) {
        super(effectId, duration, amplifier);
    }

    public int getEffectId() {
        return getModuleIndex();
    }

    public int getDuration() {
        return getDelay();
    }

    public int getAmplifier() {
        return getSlot();
    }
}
