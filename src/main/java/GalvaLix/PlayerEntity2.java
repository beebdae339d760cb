/*
 * Models a block-like entity that, once armed, counts down and then fires applyPush, which hands
 * the world a strength-scaled effect at its own position and marks the entity dead on the server.
 * Arming comes from tick with a true flag or, on receivers, from status 10 sent by resetCooldown.
 * The movement, fall, projectile and event hooks can fire applyPush before the countdown ends. The
 * countdown state lives in cooldownTicks and is saved and restored through the compound hooks.
 */
package GalvaLix;

import GalvaLix.entity.EntityFactory;

public class PlayerEntity2 extends AbstractEnumCodec {
   /**
    * -1 means not armed; resetCooldown sets 80, onUpdate counts down, and a value of 0 fires the
    * push.
    */
   private int cooldownTicks = -1;

   public PlayerEntity2(World world) {
      super(world);
   }

   public PlayerEntity2(World world, double x, double y, double z) {
      super(world, x, y, z);
   }

   @Override
   public EntityFactory getFactory() {
      return EntityFactory.TNT;
   }

   @Override
   public BlockState3 getBlockState() {
      return Blocks2.instance.getDefaultState();
   }

   @Override
   public void onUpdate() {
      super.onUpdate();
      // While above zero, each update removes one tick and spawns a particle half a block above
      // the entity, so arming at 80 fires about 80 updates later.
      if (this.cooldownTicks > 0) {
         --this.cooldownTicks;
         this.world.spawnParticle(ParticleType.particle, this.posX, this.posY + (double)0.5F, this.posZ, (double)0.0F, (double)0.0F, (double)0.0F, new int[0]);
      } else if (this.cooldownTicks == 0) {
         this.applyPush(this.motionX * this.motionX + this.motionZ * this.motionZ);
      }

      if (this.isMoving) {
         double str = this.motionX * this.motionX + this.motionZ * this.motionZ;
         // 0.01 is the squared horizontal speed, so a speed below 0.1 never fires here.
         if (str >= (double)0.01F) {
            this.applyPush(str);
         }
      }

   }

   @Override
   public boolean shouldApplyEffect(Element event, float damage) {
      Entity3 attacker = event.getParent();
      if (attacker instanceof ElementKey) {
         ElementKey projectile = (ElementKey)attacker;
         // Only projectiles passing isSlotUsable fire the push, using their full squared speed on
         // all three axes; the super call still decides the return value.
         if (projectile.isSlotUsable()) {
            this.applyPush(projectile.motionX * projectile.motionX + projectile.motionY * projectile.motionY + projectile.motionZ * projectile.motionZ);
         }
      }

      return super.shouldApplyEffect(event, damage);
   }

   @Override
   public void applyMovement(Element event) {
      super.applyMovement(event);
      double str = this.motionX * this.motionX + this.motionZ * this.motionZ;
      if (!event.isBlocked() && this.world.getGameRules().isEnabled(StringDecoder.decrypt("", -174533514))) {
         this.dropItem(new ItemStack(Blocks2.instance, 1), 0.0F);
      }

      // Fires when the event is overriding or blocked, or when squared horizontal speed reaches
      // 0.01; the drop above depends only on the gamerule and a non-blocked event.
      if (event.isOverriding() || event.isBlocked() || str >= (double)0.01F) {
         this.applyPush(str);
      }

   }

   // Strength grows with the square root of the squared speed, capped at 5.
   protected void applyPush(double str) {
      if (!this.world.isClientSide) {
         double f = Math.sqrt(str);
         if (f > (double)5.0F) {
            f = (double)5.0F;
         }

         // Strength is 4 plus a random share of up to 1.5 times f, e.g. str 9 gives f 3 and a
         // strength in [4, 8.5); with the cap it stays below 11.5.
         this.world.addParticle(this, this.posX, this.posY, this.posZ, (float)((double)4.0F + this.random.nextDouble() * 1.5 * f), true);
         this.setDead();
      }
   }

   @Override
   public void causeFallDamage(float distance, float damageMultiplier) {
      // Falls under 3 do nothing; a fall of 5 gives charge 0.5, str 0.25, f 0.5.
      if (distance >= 3.0F) {
         float totalCharge = distance / 10.0F;
         this.applyPush((double)(totalCharge * totalCharge));
      }

      super.causeFallDamage(distance, damageMultiplier);
   }

   @Override
   public void tick(int x, int y, int z, boolean flag) {
      // Arms only once: an entity already counting (cooldownTicks 0 or more) ignores further true
      // flags.
      if (flag && this.cooldownTicks < 0) {
         this.resetCooldown();
      }

   }

   @Override
   public void handleEvent(byte status) {
      // status 10 is the one sent by resetCooldown
      if (status == 10) {
         this.resetCooldown();
      } else {
         super.handleEvent(status);
      }

   }

   public void resetCooldown() {
      this.cooldownTicks = 80;
      if (!this.world.isClientSide) {
         // Status 10 makes receivers run resetCooldown through handleEvent, starting their own
         // 80-tick countdown; there this block is skipped because the world is client-side.
         this.world.register(this, (byte)10);
         if (!this.isSilent()) {
            this.world.playSound(this, StringDecoder.decrypt("", -379246560), 1.0F, 1.0F);
         }
      }

   }

   public int getCooldownTicks() {
      return this.cooldownTicks;
   }

   public boolean hasCooldown() {
      // True from arming onward, including at 0.
      return this.cooldownTicks > -1;
   }

   @Override
   public float getFrictionModifier(BlockShape shape, World world, BlockPos pos, BlockState3 state) {
      // While armed and resting in or on a solid block, friction becomes zero; shouldBlockMovement
      // below applies the same test to stop blocking movement.
      return this.hasCooldown() && (WorldAccess.isSolid(state) || WorldAccess.isSolid(world, pos.below())) ? 0.0F : super.getFrictionModifier(shape, world, pos, state);
   }

   @Override
   public boolean shouldBlockMovement(BlockShape shape, World world, BlockPos pos, BlockState3 state, float modifier) {
      return this.hasCooldown() && (WorldAccess.isSolid(state) || WorldAccess.isSolid(world, pos.below())) ? false : super.shouldBlockMovement(shape, world, pos, state, modifier);
   }

   @Override
   protected void applyState(NbtCompound info) {
      super.applyState(info);
      // The field is overwritten only when the key is present, so otherwise it keeps -1, unarmed.
      if (info.contains(StringDecoder.decrypt("", 1436526210), 99)) {
         this.cooldownTicks = info.getInt(StringDecoder.decrypt("", -868018733));
      }

   }

   @Override
   protected void serialize(NbtCompound info) {
      super.serialize(info);
      info.putInt(StringDecoder.decrypt("", -1058591518), this.cooldownTicks);
   }
}
