/*
 * A small player-hunting mob that registers its settings and goals in the constructor, trails
 * smoke particles on the client and counts its age on the server until it removes itself. The tick
 * counter and the active flag are written to and read back from NBT, so a reloaded mob keeps its
 * age. Nothing in this class reads the active flag, which is only changed through its accessors
 * and on load.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;
import GalvaLix.goal.AuraModule;
import app.client.base.GalvaLix.PlayerState;

public class FeatureModule21 extends GoalMob2 {
   private int ticks = 0;
   private boolean active = false;

   public FeatureModule21(World world) {
      super(world);
      this.lifetime = 3;
      this.setSize(0.4F, 0.3F);
      // Settings are keyed by the numbers 1, 2, 3, 7 and 8, and the goals by priorities 1 and 2.
      this.modules.addSetting(1, new ChanceAction(this));
      this.modules.addSetting(2, new ModuleBase(this, PlayerEntity.class, 1.0D, false));
      this.modules.addSetting(3, new FloatSetting(this, 1.0D));
      this.modules.addSetting(7, new TargetSetting(this, PlayerEntity.class, 8.0F));
      this.modules.addSetting(8, new SprintSetting(this));
      this.GoalSelector.addGoal(1, new AuraModule(this, true));
      this.GoalSelector.addGoal(2, new EntitySetting(this, PlayerEntity.class, true));
   }

   @Override
   public float getEyeHeight() {
      return 0.1F;
   }

   @Override
   protected void registerAttributes() {
      super.registerAttributes();
      this.addAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(8.0D);
      this.addAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.25D);
      this.addAttribute(PlayerState.JUMP_SPEC).setBaseValue(2.0D);
   }

   @Override
   protected boolean isReady() {
      return false;
   }

   @Override
   protected String getAmbientSound() {
      return StringDecryptor.decrypt("", 1285376425);
   }

   @Override
   protected String getHurtSound() {
      return StringDecryptor.decrypt("", -1508251078);
   }

   @Override
   protected String getDeathSound() {
      return StringDecryptor.decrypt("", -106567274);
   }

   @Override
   protected void playStepSound(BlockPos blockPos, BlockState blockState) {
      this.playSound(StringDecryptor.decrypt("", -1208353464), 0.15F, 1.0F);
   }

   @Override
   protected Item getDropItem() {
      return null;
   }

   @Override
   public void load(NbtCompound nbt) {
      super.load(nbt);
      // Restoring the counter means a reloaded mob resumes its count rather than starting again at
      // zero.
      this.ticks = nbt.getInt(StringDecryptor.decrypt("", 689647838));
      this.active = nbt.getBoolean(StringDecryptor.decrypt("", -1753385625));
   }

   @Override
   public void save(NbtCompound nbt) {
      super.save(nbt);
      nbt.putInt(StringDecryptor.decrypt("", -1137948498), this.ticks);
      nbt.putBoolean(StringDecryptor.decrypt("", 1919979635), this.active);
   }

   @Override
   public void onUpdate() {
      // Copying the yaw before the base update makes the body face the same way as the head on
      // each tick.
      this.bodyYaw = this.rotationYaw;
      super.onUpdate();
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   @Override
   public void onLivingUpdate() {
      super.onLivingUpdate();
      if (this.world.isClientSide) {
         // Spawns two particles per client tick within half the width of the centre on each
         // horizontal axis, with horizontal speed in [-1, 1) and vertical speed in (-1, 0], so
         // they drift downward.
         for(int i = 0; i < 2; ++i) {
            this.world.spawnParticle(ParticleType.SMOKE, this.posX + (this.random.nextDouble() - 0.5D) * this.width, this.posY + this.random.nextDouble() * this.height, this.posZ + (this.random.nextDouble() - 0.5D) * this.width, (this.random.nextDouble() - 0.5D) * 2.0D, -this.random.nextDouble(), (this.random.nextDouble() - 0.5D) * 2.0D, new int[0]);
         }

      } else {
         // A persistent mob never advances its counter, so it is only removed this way if it was
         // loaded at 2400 or more.
         if (!this.isPersistent()) {
            ++this.ticks;
         }

         // ends the cycle once 2400 ticks have been counted
         if (this.ticks >= 2400) {
            this.setDead();
         }

      }
   }

   @Override
   protected boolean passesChanceRoll() {
      return true;
   }

   @Override
   public boolean isTargetable() {
      if (super.isTargetable()) {
         // The mob is targetable only when the base check passes and findTarget with a radius of
         // 5.0 returns null.
         return this.world.findTarget(this, 5.0D) == null;
      } else {
         return false;
      }
   }

   @Override
   public DamageSource getLevel() {
      return DamageSource.GENERIC;
   }
}
