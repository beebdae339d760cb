package GalvaLix;

public class WanderingMob extends BaseEntity {
   private int tickCounter;
   private int cooldown;

   public WanderingMob(World world) {
      super(world);
      this.setSize(0.25F, 0.25F);
   }

   @Override
   protected void setupSpawn() {
      this.bufferCache.register(8, 5);
   }

   @Override
   public boolean isWithinRenderDistance(double distanceSq) {
      return distanceSq < 4096.0;
   }

   public WanderingMob(World world, double x, double y, double z, ItemStack stack) {
      super(world);
      this.tickCounter = 0;
      this.setSize(0.25F, 0.25F);
      this.setPosition(x, y, z);
      int multiplier = 1;
      if(stack != null && stack.isValid()) {
         this.bufferCache.set(8, stack);
         NbtCompound tag = stack.getTag().getCompound(StringDecoder.decrypt("", -2074258354));
         if(tag != null) {
            multiplier += tag.getInteger(StringDecoder.decrypt("", -637507724));
         }
      }

      this.posX2 = this.random.nextGaussian() * 0.001;
      this.posZ = this.random.nextGaussian() * 0.001;
      this.posY2 = 0.05;
      this.cooldown = 10 * multiplier + this.random.nextInt(6) + this.random.nextInt(7);
   }

   @Override
   public void updateTargetPosition(double dx, double dy, double dz) {
      this.posX2 = dx;
      this.posY2 = dy;
      this.posZ = dz;
      if(this.worldHeight == 0.0F && this.lastScale == 0.0F) {
         float horizontal = MathHelper.sqrt(dx * dx + dz * dz);
         this.lastScale = this.prevPitch = (float)(MathHelper.atan2(dx, dz) * 180.0 / 3.141592653589793);
         this.worldHeight = this.colorRgb = (float)(MathHelper.atan2(dy, horizontal) * 180.0 / 3.141592653589793);
      }

   }

   @Override
   public void tick() {
      this.lastPosY = this.posX;
      this.prevPosY = this.posY;
      this.distanceWalked = this.layout;
      super.tick();
      this.posX2 *= 1.15;
      this.posZ *= 1.15;
      this.posY2 += 0.04;
      this.move(this.posX2, this.posY2, this.posZ);
      float horizontal = MathHelper.sqrt(this.posX2 * this.posX2 + this.posZ * this.posZ);
      this.prevPitch = (float)(MathHelper.atan2(this.posX2, this.posZ) * 180.0 / 3.141592653589793);

      // keep the previous angles within 180 degrees of the current ones before easing
      for(this.colorRgb = (float)(MathHelper.atan2(this.posY2, horizontal) * 180.0 / 3.141592653589793); this.colorRgb - this.worldHeight < -180.0F; this.worldHeight -= 360.0F) {
         ;
      }

      while(this.colorRgb - this.worldHeight >= 180.0F) {
         this.worldHeight += 360.0F;
      }

      while(this.prevPitch - this.lastScale < -180.0F) {
         this.lastScale -= 360.0F;
      }

      while(this.prevPitch - this.lastScale >= 180.0F) {
         this.lastScale += 360.0F;
      }

      this.colorRgb = this.worldHeight + (this.colorRgb - this.worldHeight) * 0.2F;
      this.prevPitch = this.lastScale + (this.prevPitch - this.lastScale) * 0.2F;
      if(this.tickCounter == 0 && !this.isEnabled()) {
         this.world.playSound(this, StringDecoder.decrypt("", 181638169), 3.0F, 1.0F);
      }

      ++this.tickCounter;
      if(this.world.isRemote && this.tickCounter % 2 < 2) {
         this.world.spawnParticle(ParticleType.DEFAULT, this.posX, this.posY - 0.3, this.layout, this.random.nextGaussian() * 0.05, -this.posY2 * 0.5, this.random.nextGaussian() * 0.05, new int[0]);
      }

      if(!this.world.isRemote && this.tickCounter > this.cooldown) {
         this.world.setEntityState(this, (byte)17);
         this.despawn();
      }

   }

   @Override
   public void handleEvent(byte state) {
      if(state == 17 && this.world.isRemote) {
         ItemStack stack = this.bufferCache.getItemStack(8);
         NbtCompound tag = null;
         if(stack != null && stack.isValid()) {
            tag = stack.getTag().getCompound(StringDecoder.decrypt("", 674609318));
         }

         this.world.spawnEntity(this.posX, this.posY, this.layout, this.posX2, this.posY2, this.posZ, tag);
      }

      super.handleEvent(state);
   }

   @Override
   public void addPoint(NbtCompound tag) {
      tag.putInt(StringDecoder.decrypt("", -2112993051), this.tickCounter);
      tag.putInt(StringDecoder.decrypt("", -1036902648), this.cooldown);
      ItemStack stack = this.bufferCache.getItemStack(8);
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
      NbtCompound stackTag = tag.getCompound(StringDecoder.decrypt("", 1135064216));
      if(stackTag != null) {
         ItemStack stack = ItemStack.load(stackTag);
         if(stack != null) {
            this.bufferCache.set(8, stack);
         }
      }

   }

   @Override
   public boolean shouldSpawnMore() {
      return false;
   }
}
