// Stand-in for the game's active status effect on an entity: which effect, how many ticks are left, how strong. The
// first commit's ItemStackEntry is the same thing under another name; it joins once its own parts are in the build.
package GalvaLix;

public class ActiveEffect {

    private final int effectId, duration, amplifier;

    public ActiveEffect(int effectId, int duration, int amplifier) {
        this.effectId = effectId;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getEffectId() {
        return effectId;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
