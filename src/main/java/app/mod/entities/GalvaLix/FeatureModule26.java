/*
 * Models an owned creature that turns on whoever hits it, for a random stretch of ticks. A hit
 * from an AbstractCombatModule goes through onAttackedBy, which sets the cooldown, a sound
 * countdown and the target. Each living update counts both down, keeps a speed bonus only while
 * the cooldown runs, and looks the remembered UUID up again when the target is lost. The cooldown
 * and target UUID go into the NBT tag and are read back in applyState, so they outlive a save and
 * reload.
 */
package app.mod.entities.GalvaLix;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;
import java.util.UUID;

public class FeatureModule26 extends OwnedCreature
{
    private static final UUID modifierId = UUID.fromString(StringDecoder.decrypt("", 249246460));
    private static final AttributeModifier speedModifier;
    /**
     * Ticks left of retaliation, set to 400 to 799 on each hit and cut by one per update while
     * positive.
     */
    private int cooldownTicks;
    /**
     * Updates left before the provoked sound plays; 0 means none is pending.
     */
    private int burstRemaining;
    /**
     * Kept after the target is cleared, because setTarget(null) leaves it unchanged.
     */
    private UUID targetUuid;
    
    public FeatureModule26(final World world) {
        super(world);
        this.cullable = true;
    }
    
    @Override
    public void setTarget(final Entity5 target) {
        super.setTarget(target);
        if (target != null) {
            this.targetUuid = target.getUniqueId();
        }
    }
    
    @Override
    protected void initGoals() {
        this.GoalSelector.addGoal(1, new FollowOwnerGoal(this));
        this.GoalSelector.addGoal(2, new TargetGoal(this));
    }
    
    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(EMPTY_TEXT).setBaseValue(0.0);
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.23000000417232513);
        this.getAttribute(PlayerState.JUMP_SPEC).setBaseValue(5.0);
    }
    
    @Override
    public void onLivingUpdate() {
        final AttributeContainer attribute = this.getAttribute(PlayerState.SPEED_SPEC);
        // the speed modifier is only kept while the cooldown is running
        if (this.hasCooldown()) {
            // While isActive() is true the bonus is not added, but any bonus already there stays
            // until the cooldown ends.
            if (!this.isActive() && !attribute.hasModifier(speedModifier)) {
                attribute.applyModifier(speedModifier);
            }
            --this.cooldownTicks;
        }
        else if (attribute.hasModifier(speedModifier)) {
            attribute.removeModifier(speedModifier);
        }
        // The sound plays once, on the update that takes the countdown from 1 to 0. Pitch is (a -
        // b) * 0.2 + 1 with a and b in [0,1), which is between 0.8 and 1.2, then times 1.8, giving
        // 1.44 to 2.16.
        if (this.burstRemaining > 0 && --this.burstRemaining == 0) {
            this.playSound(StringDecoder.decrypt("", 263132015), this.getSoundVolume() * 2.0f, ((this.random.nextFloat() - this.random.nextFloat()) * 0.2f + 1.0f) * 1.8f);
        }
        // restore the remembered target while the cooldown is running
        if (this.cooldownTicks > 0 && this.targetUuid != null && this.getAttackTarget() == null) {
            // If the lookup finds nothing, the target and attackingPlayer become null, and the
            // lookup runs again on the next update for as long as the cooldown lasts.
            final AbstractCombatModule target = this.world.findByUuid(this.targetUuid);
            this.setTarget((Entity5)target);
            this.attackingPlayer = target;
            this.recentlyHit = this.getRevengeTimer();
        }
        super.onLivingUpdate();
    }
    
    @Override
    public boolean isTargetable() {
        return this.world.getHeld() != Handle.NONE;
    }
    
    @Override
    public boolean isValidTarget() {
        // True only when the bounding box overlaps no entity and no collision box and reaches
        // neither water nor lava.
        return this.world.getEntitiesInBox(this, getBoundingBox()).isEmpty() && this.world.getCollidingBoxes(this, getBoundingBox()).isEmpty() && !this.world.canReach(getBoundingBox(), Material4.WATER, this) && !this.world.canReach(getBoundingBox(), Material4.LAVA, this);
    }
    
    @Override
    protected void serialize(final NbtCompound tag) {
        super.serialize(tag);
        // The short cast holds any cooldown onAttackedBy can set, since 799 is below 32767.
        tag.putShort(StringDecoder.decrypt("", 1193012265), (short)this.cooldownTicks);
        if (this.targetUuid != null) {
            tag.putString(StringDecoder.decrypt("", 1524580590), this.targetUuid.toString());
        }
        else {
            // When there is no target, a string is still written under a key, so the tag layout is
            // the same either way.
            tag.putString(StringDecoder.decrypt("", 45255700), StringDecoder.decrypt("", 995723400));
        }
    }
    
    @Override
    protected void applyState(final NbtCompound tag) {
        super.applyState(tag);
        this.cooldownTicks = tag.getInt(StringDecoder.decrypt("", -1671055193));
        final String s = tag.getString(StringDecoder.decrypt("", -974774008));
        // UUID.fromString throws IllegalArgumentException if the stored text is not a valid UUID.
        if (s.length() > 0) {
            this.targetUuid = UUID.fromString(s);
            final AbstractCombatModule target = this.world.findByUuid(this.targetUuid);
            this.setTarget((Entity5)target);
            if (target != null) {
                this.attackingPlayer = target;
                this.recentlyHit = this.getRevengeTimer();
            }
        }
    }
    
    @Override
    public boolean shouldApplyEffect(final Element attackEvent, final float n) {
        // If the overload taking the event returns true, the hit is refused and the creature is
        // not provoked.
        if (this.isValidTarget(attackEvent)) {
            return false;
        }
        final Entity3 attacker = attackEvent.getParent();
        if (attacker instanceof AbstractCombatModule) {
            this.onAttackedBy(attacker);
        }
        return super.shouldApplyEffect(attackEvent, n);
    }
    
    private void onAttackedBy(final Entity3 attacker) {
        // nextInt(400) gives 0 to 399, so the cooldown is 400 to 799 ticks. A later hit resets it
        // rather than adding to it.
        this.cooldownTicks = 400 + this.random.nextInt(400);
        this.burstRemaining = this.random.nextInt(40);
        if (attacker instanceof Entity5) {
            this.setTarget((Entity5)attacker);
        }
    }
    
    public boolean hasCooldown() {
        return this.cooldownTicks > 0;
    }
    
    @Override
    protected String getAmbientSound() {
        return StringDecoder.decrypt("", -106351256);
    }
    
    @Override
    protected String getHurtSound() {
        return StringDecoder.decrypt("", 668533004);
    }
    
    @Override
    protected String getDeathSound() {
        return StringDecoder.decrypt("", -822123123);
    }
    
    @Override
    protected void dropLoot(final boolean wasRecentlyHit, final int lootingModifier) {
        // nextInt(2 + looting) gives 0 to 1 + looting drops; with looting 0 that is at most one of
        // each item.
        for (int i = 0, max = this.random.nextInt(2 + lootingModifier); i < max; ++i) {
            this.dropItem(Constants.lootStat, 1);
        }
        for (int j = 0, max2 = this.random.nextInt(2 + lootingModifier); j < max2; ++j) {
            this.dropItem(Constants.secondaryStat, 1);
        }
    }
    
    @Override
    public boolean attackEntityAsMob(final PlayerEntity target) {
        // Returning false means melee attacks made through this path never deal damage.
        return false;
    }
    
    @Override
    protected void initStats() {
        this.dropItem(Constants.value11, 1);
    }
    
    @Override
    protected void setEquipmentBasedOnDifficulty(final SpawnContext difficulty) {
        this.setItemInSlot(0, new ItemStack(Constants.value28));
    }
    
    @Override
    public ActionResult onSpawn(final SpawnContext difficulty, final ActionResult data) {
        super.onSpawn(difficulty, data);
        // Called after super.onSpawn, so this value is the one that stays in place.
        this.setPersistenceRequired(false);
        return data;
    }
    
    static {
        speedModifier = new AttributeModifier(FeatureModule26.modifierId, StringDecoder.decrypt("", 660533980), 0.05, 0).setSaved(false);
    }
    
    /**
     * Lets code outside the class provoke a creature the same way a hit does, without going
     * through damage handling.
     */
    static void triggerAttack(final FeatureModule26 module, final Entity7 attacker) {
        module.onAttackedBy(attacker);
    }
}
