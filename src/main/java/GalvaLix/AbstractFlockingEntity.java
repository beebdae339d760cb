package GalvaLix;

import java.util.List;
import java.util.UUID;

public abstract class AbstractFlockingEntity extends Entity3 implements RenderListener {

   private int tileX = -1;
   private int tileY = -1;
   private int tileZ = -1;
   private Block MoveState;
   protected boolean inGround = false;
   public int cooldown;
   private String ownerName;
   private Entity2 target;
   private int searchTicks;
   private int idleTicks;

   @Override
   public boolean isInRangeToRenderDist(double distanceSq) {
      double range = this.getWorld().getRenderDistance() * 4.0D;
      if(Double.isNaN(range)) {
         range = 4.0D;
      }

      range *= 64.0D;
      if(distanceSq < range * range) {
         return true;
      } else {
         return false;
      }
   }

   public AbstractFlockingEntity(World worldIn) {
      super(worldIn);
      this.setBlockBounds(0.25F, 0.25F);
   }

   @Override
   protected void entityInit() {}

   public AbstractFlockingEntity(World worldIn, Entity2 owner) {
      super(worldIn);
      this.target = owner;
      this.setBlockBounds(0.25F, 0.25F);
      this.setPositionAndRotation(owner.posX, owner.posY + (double)owner.getEyeHeight(), owner.posZ, owner.rotationYaw, owner.rotationPitch);
      super.posX -= (double)(MathHelper.cos(super.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
      super.posY -= 0.10000000149011612D;
      super.posZ -= (double)(MathHelper.sin(super.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
      this.setPosition(super.posX, super.posY, super.posZ);
      float speed = 0.4F;
      super.motionX = (double)(-MathHelper.sin(super.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(super.rotationPitch / 180.0F * 3.1415927F) * speed);
      super.motionZ = (double)(MathHelper.cos(super.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(super.rotationPitch / 180.0F * 3.1415927F) * speed);
      super.motionY = (double)(-MathHelper.sin((super.rotationPitch + this.getPitchOffset()) / 180.0F * 3.1415927F) * speed);
      this.onRender(super.motionX, super.motionY, super.motionZ, this.getSpeed(), 1.0F);
   }

   public AbstractFlockingEntity(World worldIn, double x, double y, double z) {
      super(worldIn);
      this.searchTicks = 0;
      this.setBlockBounds(0.25F, 0.25F);
      this.setPosition(x, y, z);
   }

   protected float getSpeed() {
      return 1.5F;
   }

   protected float getPitchOffset() {
      return 0.0F;
   }

   @Override
   public void onRender(double x, double y, double z, float speed, float inaccuracy) {
      float length = MathHelper.sqrt(x * x + y * y + z * z);
      double dirX = x / (double)length;
      double dirY = y / (double)length;
      double dirZ = z / (double)length;
      dirX += super.random.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
      dirY += super.random.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
      dirZ += super.random.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
      dirX *= (double)speed;
      dirY *= (double)speed;
      dirZ *= (double)speed;
      super.motionX = dirX;
      super.motionY = dirY;
      super.motionZ = dirZ;
      float horizontal = MathHelper.sqrt(dirX * dirX + dirZ * dirZ);
      super.prevYaw = super.rotationYaw = (float)(MathHelper.atan2(dirX, dirZ) * 180.0D / 3.141592653589793D);
      super.prevPitch = super.rotationPitch = (float)(MathHelper.atan2(dirY, (double)horizontal) * 180.0D / 3.141592653589793D);
      this.searchTicks = 0;
   }

   @Override
   public void setVelocity(double x, double y, double z) {
      super.motionX = x;
      super.motionY = y;
      super.motionZ = z;
      if(super.prevPitch == 0.0F && super.prevYaw == 0.0F) {
         float horizontal = MathHelper.sqrt(x * x + z * z);
         super.prevYaw = super.rotationYaw = (float)(MathHelper.atan2(x, z) * 180.0D / 3.141592653589793D);
         super.prevPitch = super.rotationPitch = (float)(MathHelper.atan2(y, (double)horizontal) * 180.0D / 3.141592653589793D);
      }

   }

   @Override
   public void onUpdate() {
      super.posXPrev = super.posX;
      super.prevPosY = super.posY;
      super.prevPosZ = super.posZ;
      super.onUpdate();
      if(this.cooldown > 0) {
         --this.cooldown;
      }

      if(this.inGround) {
         if(world.getBlockState(new BlockPos(this.tileX, this.tileY, this.tileZ)).getBlock() != this.MoveState) {
            this.inGround = false;
            super.motionX *= (double)(super.random.nextFloat() * 0.2F);
            super.motionY *= (double)(super.random.nextFloat() * 0.2F);
            super.motionZ *= (double)(super.random.nextFloat() * 0.2F);
            this.searchTicks = 0;
            this.idleTicks = 0;
         } else {
            ++this.searchTicks;
            // removed after 1200 ticks stuck in the same block
            if(this.searchTicks == 1200) {
               setDead();
            }

            return;
         }
      } else {
         ++this.idleTicks;
      }

      Vec32 rayStart = new Vec32(super.posX, super.posY, super.posZ);
      Vec32 rayEnd = new Vec32(super.posX + super.motionX, super.posY + super.motionY, super.posZ + super.motionZ);
      Vec32 entityRayStart = new Vec32(super.posX, super.posY, super.posZ);
      Vec32 entityRayEnd = new Vec32(super.posX + super.motionX, super.posY + super.motionY, super.posZ + super.motionZ);
      EntityType hit = world.getBlockHitResult(rayStart, rayEnd);
      if(hit != null) {
         entityRayEnd = new Vec32(hit.hitVec.x, hit.hitVec.y, hit.hitVec.z);
      }

      if(!world.isRemote) {
         Entity3 closest = null;
         List list = world.getEntitiesNear(this, this.getWorld().getEntitiesInBox(super.motionX, super.motionY, super.motionZ).getBoxAround(1.0D, 1.0D, 1.0D));
         double closestDistance = 0.0D;
         Entity2 owner = this.getTarget();

         for(int i = 0; i < list.size(); ++i) {
            Entity3 candidate = (Entity3)list.get(i);
            // the owner itself can only be hit after 5 ticks in flight
            if(candidate.isEntityTarget() && (candidate != owner || this.idleTicks >= 5)) {
               float margin = 0.3F;
               EntityType entityHit = candidate.getWorld().getBoxAround((double)margin, (double)margin, (double)margin).aimAt(entityRayStart, entityRayEnd);
               if(entityHit != null) {
                  double distance = entityRayStart.distanceSquared(entityHit.hitVec);
                  if(distance < closestDistance || closestDistance == 0.0D) {
                     closest = candidate;
                     closestDistance = distance;
                  }
               }
            }
         }

         if(closest != null) {
            hit = new EntityType(closest);
         }
      }

      if(hit != null) {
         if(hit.hitType == Level.PLAYER) {
            Block hitBlock = world.getBlockState(hit.getBlockPos()).getBlock();
            if(hitBlock == ConstantHolder.AIR) {
               onBlockEntered(hit.getBlockPos());
            } else {
               this.onTargetFound(hit);
            }
         } else {
            this.onTargetFound(hit);
         }
      }

      super.posX += super.motionX;
      super.posZ += super.motionZ;
      super.posY += super.motionY;
      float horizontal = MathHelper.sqrt(super.motionX * super.motionX + super.motionZ * super.motionZ);
      super.rotationYaw = (float)(MathHelper.atan2(super.motionX, super.motionZ) * 180.0D / 3.141592653589793D);
      super.rotationPitch = (float)(MathHelper.atan2(super.motionY, (double)horizontal) * 180.0D / 3.141592653589793D);

      while(super.rotationPitch - super.prevPitch < -180.0F) {
         super.prevPitch -= 360.0F;
      }

      while(super.rotationPitch - super.prevPitch >= 180.0F) {
         super.prevPitch += 360.0F;
      }

      while(super.rotationYaw - super.prevYaw < -180.0F) {
         super.prevYaw -= 360.0F;
      }

      while(super.rotationYaw - super.prevYaw >= 180.0F) {
         super.prevYaw += 360.0F;
      }

      super.rotationPitch = super.prevPitch + (super.rotationPitch - super.prevPitch) * 0.2F;
      super.rotationYaw = super.prevYaw + (super.rotationYaw - super.prevYaw) * 0.2F;
      float drag = 0.99F;
      float gravity = this.getAcceleration();
      if(this.isOnGround()) {
         for(int i = 0; i < 4; ++i) {
            float step = 0.25F;
            world.spawnParticle(ArgType.offset, super.posX - super.motionX * (double)step, super.posY - super.motionY * (double)step, super.posZ - super.motionZ * (double)step, super.motionX, super.motionY, super.motionZ, new int[0]);
         }

         drag = 0.8F;
      }

      super.motionX *= (double)drag;
      super.motionY *= (double)drag;
      super.motionZ *= (double)drag;
      super.motionY -= (double)gravity;
      this.setPosition(super.posX, super.posY, super.posZ);
   }

   protected float getAcceleration() {
      return 0.03F;
   }

   protected abstract void onTargetFound(EntityType result);

   @Override
   public void addPoint(NbtCompound nbt) {
      nbt.putShort(StringDecoder.decode("", 1039880037), (short)this.tileX);
      nbt.putShort(StringDecoder.decode("", -1263751212), (short)this.tileY);
      nbt.putShort(StringDecoder.decode("", 1183103944), (short)this.tileZ);
      ResourceLocation blockKey = (ResourceLocation)Block.REGISTRY.getKey(this.MoveState);
      nbt.putString(StringDecoder.decode("", 1007758070), blockKey == null?StringDecoder.decode("", 1264136263):blockKey.toString());
      nbt.putByte(StringDecoder.decode("", 1881107718), (byte)this.cooldown);
      nbt.putByte(StringDecoder.decode("", 751324945), (byte)(this.inGround?1:0));
      if((this.ownerName == null || this.ownerName.length() == 0) && this.target instanceof AbstractCombatModule) {
         this.ownerName = this.target.getText();
      }

      nbt.putString(StringDecoder.decode("", -1744945255), this.ownerName == null?StringDecoder.decode("", -1645736204):this.ownerName);
   }

   @Override
   public void applyState(NbtCompound nbt) {
      this.tileX = nbt.getShort(StringDecoder.decode("", 862367831));
      this.tileY = nbt.getShort(StringDecoder.decode("", 441781579));
      this.tileZ = nbt.getShort(StringDecoder.decode("", -1981842221));
      if(nbt.hasKey(StringDecoder.decode("", 2119002305), 8)) {
         this.MoveState = Block.getBlockFromName(nbt.getString(StringDecoder.decode("", 1576229104)));
      } else {
         this.MoveState = Block.getBlockById(nbt.getByte(StringDecoder.decode("", 336568323)) & 255);
      }

      this.cooldown = nbt.getByte(StringDecoder.decode("", -1181929355)) & 255;
      this.inGround = nbt.getByte(StringDecoder.decode("", -112911900)) == 1;
      this.target = null;
      this.ownerName = nbt.getString(StringDecoder.decode("", 936509050));
      if(this.ownerName != null && this.ownerName.length() == 0) {
         this.ownerName = null;
      }

      this.target = getTarget();
   }

   public Entity2 getTarget() {
      if(this.target == null && this.ownerName != null && this.ownerName.length() > 0) {
         this.target = world.getEntityByUuid(this.ownerName);
         if(this.target == null && world instanceof ConfigurableModule) {
            try {
               Entity3 entity = ((ConfigurableModule)world).getEntity(UUID.fromString(this.ownerName));
               if(entity instanceof Entity2) {
                  this.target = (Entity2)entity;
               }
            } catch (Throwable e) {
               this.target = null;
            }
         }
      }

      return this.target;
   }

}
