// Stand-in for the game's living entity under another name: see LivingEntity. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity2 extends LivingEntity {
    public DamageSource getType() {
        return getLevel();
    }

    public void dropItem(mod.client.core.GalvaLix.ItemStackEntry effect) {
        addItem(effect);
    }

    // A player's abilities (every player is an Entity2; the status effects read them through it).
    public final Abilities capabilities = new Abilities();
    public final Abilities abilities = capabilities, GameSettings2 = capabilities;

    // The status effects' names for health: read it, its most, heal by an amount; and for being hurt by a source.
    public float getFallDistance() {
        return getHealth();
    }

    public float getMaxFallDistance() {
        return getMaxHealth();
    }

    public void setFallDistance(float amount) {
        setHealth(getHealth() + amount);
    }

    public boolean addEffect(Element source, float amount) {
        return shouldApplyEffect(source, amount);
    }


    public Entity2() {
    }

    public Entity2(World world) {
        super(world);
    }

    // How far the head is lowered to graze (0 to 1), and its turn then; a mob that grazes overrides these.
    public float computeSpeed(float partialTicks) {
        return 0.0F;
    }

    public float computeAngle(float partialTicks) {
        return 0.0F;
    }

    public boolean isRiding() {
        return ridingEntity != null;
    }
}
