// Stand-in for the game's living entity base (the host, not rebuilt): health on top of the entity.
package GalvaLix;

import java.util.ArrayList;
import java.util.Collection;

public class LivingEntity extends Entity7 {
    // Which way its body faces.
    public float bodyYaw;
    // Its combat tracker: the hits it took, its best attacker, its death message (every living entity is an Entity2).
    public final base.client.core.GalvaLix.TargetSelector combat = new base.client.core.GalvaLix.TargetSelector((Entity2) (Object) this);

    // On a ladder, in water; the stand-in world has neither.
    public boolean isInMenu() {
        return false;
    }

    public boolean isFlying() {
        return isInWater();
    }

    // The combat tracker's news: a fight began, a fight ended.
    public void notifyTracked() {
    }

    public void notifyLost() {
    }
    public java.util.Random getRandom() {
        return rand;
    }

    private Entity5 attacker;

    // A tick of a living entity: the entity's tick, then its own.
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (getHealth() <= 0.0F && !this.isDead) {
            updateBoat();
        }
        this.combat.reset();
        updateEffects();
        onLivingUpdate();
    }

    // Each status effect runs its tick; one that has run out is taken off.
    protected void updateEffects() {
        java.util.Iterator effects = this.activeEffects.iterator();
        while (effects.hasNext()) {
            if (!((mod.client.core.GalvaLix.ItemStackEntry) effects.next()).tick((Entity2) (Object) this)) {
                effects.remove();
            }
        }
    }

    // Puts a status effect on; one of the same kind already on takes in the new one.
    public void addItem(mod.client.core.GalvaLix.ItemStackEntry effect) {
        if (!canAttack(effect)) {
            return;
        }
        for (Object on : this.activeEffects) {
            if (((mod.client.core.GalvaLix.ItemStackEntry) on).getModuleIndex() == effect.getModuleIndex()) {
                ((mod.client.core.GalvaLix.ItemStackEntry) on).merge(effect);
                return;
            }
        }
        this.activeEffects.add(effect);
    }

    public void onLivingUpdate() {
    }

    // Killed by the source.
    protected void onDeath(Element source) {
    }

    // The armour points it wears.
    public int getMaxSize() {
        return 0;
    }

    // How weapons' extra damage treats it (undead, arthropod or neither).
    public DamageSource getLevel() {
        return DamageSource.defaultType;
    }

    // The stack in hand (slot 0) and the armour worn (slots 1 to 4).
    protected final ItemStack[] equipment = new ItemStack[5];

    public ItemStack getHeldItem() {
        return this.equipment[0];
    }

    public void setItemInSlot(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    // The player that last hit it, and for how many more ticks that counts.
    protected AbstractCombatModule attackingPlayer;
    protected int recentlyHit;

    private int lastHurt;

    public int getRevengeTimer() {
        return this.lastHurt;
    }

    public ItemStack getSlot(int armorSlot) {
        return this.equipment[armorSlot + 1];
    }

    public ItemStack accepts(int slot) {
        return this.equipment[slot];
    }

    // The living entity that last hurt this one.
    public Entity5 getRelatedEntity() {
        Entity2 attacker = this.combat.selectTarget();
        return attacker instanceof Entity5 ? (Entity5) attacker : null;
    }

    // Damage lowers the health; at none the entity dies.
    @Override
    public boolean shouldApplyEffect(Element source, float amount) {
        if (this.isDead || getHealth() <= 0.0F) {
            return false;
        }
        this.combat.track(source, getHealth(), amount);
        this.lastHurt = this.ticksExisted;
        setHealth(getHealth() - amount);
        this.hurtTime = 10;
        if (getHealth() <= 0.0F) {
            onDeath(source);
            updateBoat();
        }
        return true;
    }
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

    // A worn stack broke.
    public void removeItem(ItemStack stack) {
    }

    // Whether a status effect can take hold of it.
    public boolean canAttack(mod.client.core.GalvaLix.ItemStackEntry effect) {
        return true;
    }

    // Each tick once its health is gone: a plain living entity dies at once.
    protected void updateBoat() {
        setDead();
    }
}
