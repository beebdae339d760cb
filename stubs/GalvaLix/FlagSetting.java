// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that makes a creeper swell while its target
// is near, and shrink back once it gets away.
package GalvaLix;

import app.game.mod.GalvaLix.AuraModule;

public class FlagSetting extends AbstractModule {
    private final AuraModule creeper;

    public FlagSetting(AuraModule creeper) {
        this.creeper = creeper;
    }

    public boolean shouldActivate() {
        Entity5 target = this.creeper.getAttackTarget();
        return this.creeper.getIndex() > 0 || target != null && this.creeper.distanceTo(target) < 9.0;
    }

    /**
     * Unlike the game, sight of the target is not required.
     */
    public void apply() {
        Entity5 target = this.creeper.getAttackTarget();
        this.creeper.setIndex(target == null || this.creeper.distanceTo(target) > 49.0 ? -1 : 1);
    }
}
