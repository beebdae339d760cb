// Stand-in for one of the game's AI goals (the host, not rebuilt): the melee attack goal, with the target check that the
// targeting goals share. The stand-in goal never starts.
package GalvaLix;

public class ModuleBase extends AbstractModule {
    public ModuleBase(EntityRef mob, Class type, double speed, boolean remember) {
    }

    public ModuleBase(EntityRef mob, double speed, boolean remember) {
    }

    public boolean shouldActivate() {
        return false;
    }

    // How close the target must be to be hit.
    protected double getScore(Entity2 target) {
        return target.width * 2.0F * target.width * 2.0F;
    }

    // Whether the attacker may go for the target: alive, not itself, and not a player who takes no damage.
    public static boolean canReach(Entity attacker, LivingEntity target, boolean includeInvulnerable, boolean checkSight) {
        // Ignores checkSight and teams; the game checks both.
        return target != null && target != attacker && !target.isDead
                && (includeInvulnerable || !(target instanceof PlayerEntity) || !((PlayerEntity) target).capabilities.enabled);
    }
}
