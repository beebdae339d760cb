// Stand-in for the game's living entity base (the host, not rebuilt): health on top of the entity.
package GalvaLix;

import java.util.ArrayList;
import java.util.Collection;

public class LivingEntity extends Entity7 {
    private final Collection activeEffects = new ArrayList();
    private float health = getMaxHealth();

    public LivingEntity() {
    }

    public LivingEntity(World world) {
        super(world);
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public Collection getActiveEffects() {
        return this.activeEffects;
    }

    public int hurtTime;
}
