/*
 * Models a short-lived entity that rises and speeds up each tick, turns its facing toward its
 * motion and, on the client, emits particles. Once its tick count passes a randomized lifetime,
 * the server sends event 17 and removes it. The client answers that event by spawning an entity
 * from a compound nested in the item stack held in data slot 8. The stack given at construction
 * fills that slot and can lengthen the lifetime. serialize and applyState save and restore the
 * counter, lifetime and stack, so a reloaded entity resumes its countdown.
 */
package GalvaLix;

public class WanderingMob extends Entity3 {
   private int tickCounter;
   private int cooldown;

   public WanderingMob(World world) {
      super(world);
      this.setSize(0.25F, 0.25F);
   }

   @Override
   protected void onTick() {
      // Sets up data slot 8, the slot that the constructor, handleEvent and serialize read and
      // write for the item stack.
      this.getData().add(8, 5);
   }

   @Override
   public boolean isWithinRenderDistance(double distanceSq) {
      // The squared-distance threshold 4096 is 64 squared, so the entity renders only within 64
      // units.
      return distanceSq < 4096.0;
   }

   public WanderingMob(World world, double x, double y, double z, ItemStack stack) {
      super(world);
      this.tickCounter = 0;
      this.setSize(0.25F, 0.25F);
      this.setPosition(x, y, z);
      int multiplier = 1;
      if(stack != null && stack.hasTag()) {
         this.getData().set(8, stack);
         NbtCompound tag = stack.getTag().getCompound(StringDecoder.decrypt("", -2074258354));
         if(tag != null) {
            // Adds the tag's integer to the base of 1. A stack without the nested compound keeps a
            // multiplier of 1.
            multiplier += tag.getInteger(StringDecoder.decrypt("", -637507724));
         }
      }

      this.motionX = this.random.nextGaussian() * 0.001;
      this.motionZ = this.random.nextGaussian() * 0.001;
      this.motionY = 0.05;
      // With multiplier 2 the lifetime is 20 plus 0..5 plus 0..6, so 20 to 31 ticks.
      this.cooldown = 10 * multiplier + this.random.nextInt(6) + this.random.nextInt(7);
   }

   @Override
   public void updateTargetPosition(double dx, double dy, double dz) {
      this.motionX = dx;
      this.motionY = dy;
      this.motionZ = dz;
      // Both previous angles are still zero only before any facing has been set, so rotation is
      // taken from the motion just once.
      if(this.prevRotationPitch == 0.0F && this.prevRotationYaw == 0.0F) {
         float horizontal = MathHelper.sqrt(dx * dx + dz * dz);
         this.prevRotationYaw = this.rotationYaw = (float)(MathHelper.atan2(dx, dz) * 180.0 / 3.141592653589793);
         this.prevRotationPitch = this.rotationPitch = (float)(MathHelper.atan2(dy, horizontal) * 180.0 / 3.141592653589793);
      }

   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      super.onUpdate();
      // Horizontal speed grows 15% per tick and vertical speed gains 0.04 per tick, so the path
      // curves upward and speeds up.
      this.motionX *= 1.15;
      this.motionZ *= 1.15;
      this.motionY += 0.04;
      this.move(this.motionX, this.motionY, this.motionZ);
      float horizontal = MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
      this.rotationYaw = (float)(MathHelper.atan2(this.motionX, this.motionZ) * 180.0 / 3.141592653589793);

      // keep the previous angles within 180 degrees of the current ones before easing
      for(this.rotationPitch = (float)(MathHelper.atan2(this.motionY, horizontal) * 180.0 / 3.141592653589793); this.rotationPitch - this.prevRotationPitch < -180.0F; this.prevRotationPitch -= 360.0F) {
         ;
      }

      while(this.rotationPitch - this.prevRotationPitch >= 180.0F) {
         this.prevRotationPitch += 360.0F;
      }

      while(this.rotationYaw - this.prevRotationYaw < -180.0F) {
         this.prevRotationYaw -= 360.0F;
      }

      while(this.rotationYaw - this.prevRotationYaw >= 180.0F) {
         this.prevRotationYaw += 360.0F;
      }

      // Each tick the angles move 20% of the way toward the target. For example, previous yaw 170
      // and target -170 give a difference of -340. The previous yaw is shifted to -190, which
      // makes the difference 20, so the eased yaw is -186.
      this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2F;
      this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2F;
      // The sound plays on the first update only, before the counter is incremented.
      if(this.tickCounter == 0 && !this.isSilent()) {
         this.world.playSound(this, StringDecoder.decrypt("", 181638169), 3.0F, 1.0F);
      }

      ++this.tickCounter;
      if(this.world.isClientSide && this.tickCounter % 2 < 2) {
         this.world.spawnParticle(ParticleType.DEFAULT, this.posX, this.posY - 0.3, this.posZ, this.random.nextGaussian() * 0.05, -this.motionY * 0.5, this.random.nextGaussian() * 0.05, new int[0]);
      }

      // The entity is removed only on the server. Clients learn of the end through event 17 and
      // create the follow-up entity there.
      if(!this.world.isClientSide && this.tickCounter > this.cooldown) {
         this.world.register(this, (byte)17);
         this.setDead();
      }

   }

   @Override
   public void handleEvent(byte state) {
      if(state == 17 && this.world.isClientSide) {
         ItemStack stack = this.getData().getItemStack(8);
         NbtCompound tag = null;
         if(stack != null && stack.hasTag()) {
            tag = stack.getTag().getCompound(StringDecoder.decrypt("", 674609318));
         }

         this.world.spawnEntity(this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ, tag);
      }

      super.handleEvent(state);
   }

   @Override
   public void serialize(NbtCompound tag) {
      tag.putInt(StringDecoder.decrypt("", -2112993051), this.tickCounter);
      tag.putInt(StringDecoder.decrypt("", -1036902648), this.cooldown);
      ItemStack stack = this.getData().getItemStack(8);
      if(stack != null) {
         NbtCompound stackTag = new NbtCompound();
         stack.writeTo(stackTag);
         tag.put(StringDecoder.decrypt("", 1847648810), stackTag);
      }

   }

   @Override
   public void applyState(NbtCompound tag) {
      this.tickCounter = tag.getInt(StringDecoder.decrypt("", -195176258));
      this.cooldown = tag.getInt(StringDecoder.decrypt("", -469114650));
      // A missing compound leaves slot 8 unchanged.
      NbtCompound stackTag = tag.getCompound(StringDecoder.decrypt("", 1135064216));
      if(stackTag != null) {
         ItemStack stack = ItemStack.loadItemStackFromNBT(stackTag);
         if(stack != null) {
            this.getData().set(8, stack);
         }
      }

   }

   @Override
   public boolean isTransparent() {
      return false;
   }
}
