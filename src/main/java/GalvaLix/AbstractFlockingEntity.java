/*
 * Moves a small projectile-like entity that is either launched from an owner or placed at a point.
 * Each tick, onUpdate raycasts its path for blocks and, on the server only, looks for the nearest
 * colliding entity along the same path, then passes any hit to the subclass's onTargetFound.
 * Motion comes from onRender or updateTargetPosition, and onUpdate then applies drag, gravity and
 * eased rotation. While inGround is set, the entity stays put until the block at its tile changes.
 * serialize and applyState persist its state, and getTarget lazily resolves the owner from the
 * stored name.
 */
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.EntityType;
import __.u1008.ufeuff__.GalvaLix.Level;
import java.util.List;
import java.util.UUID;

public abstract class AbstractFlockingEntity extends Entity3 implements RenderListener {

   /**
    * Block coordinates checked while inGround, -1 by default. They are written as shorts, so only
    * values in short range come back unchanged.
    */
   private int tileX = -1;
   private int tileY = -1;
   private int tileZ = -1;
   /**
    * Block expected at the tile. onUpdate compares it by identity with the block currently there.
    */
   private Block MoveState;
   protected boolean inGround = false;
   /**
    * Counts down by one per tick until it reaches 0. It is saved as a byte and read back with &
    * 255, so 0 to 255 round-trip.
    */
   public int cooldown;
   private String ownerName;
   /**
    * Owner entity. It can be null after loading until getTarget resolves it from ownerName.
    */
   private Entity2 target;
   /**
    * Ticks spent stuck in ground. It is reset by onRender and when the stuck block changes.
    */
   private int searchTicks;
   /**
    * Ticks spent in flight, used below to keep the owner from being hit during its first 5 ticks.
    */
   private int idleTicks;

   @Override
   public boolean isWithinRenderDistance(double distanceSq) {
      // Example: a view distance of 1.0 gives 4 * 64 = 256, so the entity renders while distanceSq
      // < 65536. A NaN view distance falls back to 4 before the * 64.
      double range = this.getBoundingBox().getViewDistance() * 4.0D;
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
      this.setSize(0.25F, 0.25F);
   }

   @Override
   protected void onTick() {}

   public AbstractFlockingEntity(World worldIn, Entity2 owner) {
      super(worldIn);
      this.target = owner;
      this.setSize(0.25F, 0.25F);
      // Starts at the owner's eye height with the owner's yaw and pitch. It is then shifted 0.16
      // perpendicular to the yaw and 0.1 down.
      this.setLocationAndAngles(owner.posX, owner.posY + (double)owner.getEyeHeight(), owner.posZ, owner.rotationYaw, owner.rotationPitch);
      super.posX -= (double)(MathHelper.cos(super.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
      super.posY -= 0.10000000149011612D;
      super.posZ -= (double)(MathHelper.sin(super.rotationYaw / 180.0F * 3.1415927F) * 0.16F);
      this.setPosition(super.posX, super.posY, super.posZ);
      float speed = 0.4F;
      // Builds a 0.4-long vector along the facing direction, with the pitch offset added only to
      // the vertical part. onRender renormalizes it, so only its direction survives and the speed
      // becomes getSpeed().
      super.motionX = (double)(-MathHelper.sin(super.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(super.rotationPitch / 180.0F * 3.1415927F) * speed);
      super.motionZ = (double)(MathHelper.cos(super.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(super.rotationPitch / 180.0F * 3.1415927F) * speed);
      super.motionY = (double)(-MathHelper.sin((super.rotationPitch + this.getPitchOffset()) / 180.0F * 3.1415927F) * speed);
      this.onRender(super.motionX, super.motionY, super.motionZ, this.getSpeed(), 1.0F);
   }

   public AbstractFlockingEntity(World worldIn, double x, double y, double z) {
      super(worldIn);
      this.searchTicks = 0;
      this.setSize(0.25F, 0.25F);
      this.setPosition(x, y, z);
   }

   /**
    * Launch speed used by the owner constructor. Subclasses may override it.
    */
   protected float getSpeed() {
      return 1.5F;
   }

   protected float getPitchOffset() {
      return 0.0F;
   }

   @Override
   public void onRender(double x, double y, double z, float speed, float inaccuracy) {
      // Normalizes the direction, adds Gaussian jitter with spread 0.0075 * inaccuracy per axis,
      // then scales by speed. Example: (3,0,4) becomes (0.6,0,0.8), which at speed 1.5 gives about
      // (0.9,0,1.2) and a yaw near 36.87 degrees.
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
      // Previous and current angles are set equal so rendering does not interpolate from the old
      // heading.
      super.prevRotationYaw = super.rotationYaw = (float)(MathHelper.atan2(dirX, dirZ) * 180.0D / 3.141592653589793D);
      super.prevRotationPitch = super.rotationPitch = (float)(MathHelper.atan2(dirY, (double)horizontal) * 180.0D / 3.141592653589793D);
      this.searchTicks = 0;
   }

   @Override
   public void updateTargetPosition(double x, double y, double z) {
      super.motionX = x;
      super.motionY = y;
      super.motionZ = z;
      // Motion is always replaced, but rotation is derived from it only while both previous angles
      // are still zero.
      if(super.prevRotationPitch == 0.0F && super.prevRotationYaw == 0.0F) {
         float horizontal = MathHelper.sqrt(x * x + z * z);
         super.prevRotationYaw = super.rotationYaw = (float)(MathHelper.atan2(x, z) * 180.0D / 3.141592653589793D);
         super.prevRotationPitch = super.rotationPitch = (float)(MathHelper.atan2(y, (double)horizontal) * 180.0D / 3.141592653589793D);
      }

   }

   @Override
   public void onUpdate() {
      // The old position is saved before super.onUpdate so the previous and current positions
      // bracket this tick's move.
      super.prevPosX = super.posX;
      super.prevPosY = super.posY;
      super.prevPosZ = super.posZ;
      super.onUpdate();
      if(this.cooldown > 0) {
         --this.cooldown;
      }

      if(this.inGround) {
         // If the tile's block no longer matches MoveState, the entity is freed. Each motion axis
         // is scaled by a random factor in [0, 0.2) and both counters restart, then normal flight
         // continues this tick.
         if(world.getBlockState(new BlockPos(this.tileX, this.tileY, this.tileZ)).getBlock() != this.MoveState) {
            this.inGround = false;
            super.motionX *= (double)(super.random.nextFloat() * 0.2F);
            super.motionY *= (double)(super.random.nextFloat() * 0.2F);
            super.motionZ *= (double)(super.random.nextFloat() * 0.2F);
            this.searchTicks = 0;
            this.idleTicks = 0;
         } else {
            // Otherwise the entity counts ticks and returns early, skipping the move, collision
            // checks, drag and gravity.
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

      Vec34 rayStart = new Vec34(super.posX, super.posY, super.posZ);
      Vec34 rayEnd = new Vec34(super.posX + super.motionX, super.posY + super.motionY, super.posZ + super.motionZ);
      // The entity search uses its own ray, whose end is cut back to the block hit point. This
      // keeps entities behind a block from being chosen.
      Vec34 entityRayStart = new Vec34(super.posX, super.posY, super.posZ);
      Vec34 entityRayEnd = new Vec34(super.posX + super.motionX, super.posY + super.motionY, super.posZ + super.motionZ);
      EntityType hit = world.raycast(rayStart, rayEnd);
      if(hit != null) {
         entityRayEnd = new Vec34(hit.settings.x, hit.settings.y, hit.settings.z);
      }

      if(!world.isClientSide) {
         Entity3 closest = null;
         // Candidates come from the box swept by this tick's motion, grown by 1 on each side.
         List list = world.getEntitiesInBox(this, this.getBoundingBox().add(super.motionX, super.motionY, super.motionZ).expand(1.0D, 1.0D, 1.0D));
         double closestDistance = 0.0D;
         Entity2 owner = this.getTarget();

         for(int i = 0; i < list.size(); ++i) {
            Entity3 candidate = (Entity3)list.get(i);
            // the owner itself can only be hit after 5 ticks in flight
            if(candidate.canCollide() && (candidate != owner || this.idleTicks >= 5)) {
               // Each candidate box is grown by 0.3 before the ray test.
               float margin = 0.3F;
               EntityType entityHit = candidate.getBoundingBox().expand((double)margin, (double)margin, (double)margin).rayTrace(entityRayStart, entityRayEnd);
               if(entityHit != null) {
                  double distance = entityRayStart.distanceSquared(entityHit.settings);
                  // A closestDistance of 0 means none found yet. Example: hits at squared
                  // distances 4.0 and then 1.0 keep the second.
                  if(distance < closestDistance || closestDistance == 0.0D) {
                     closest = candidate;
                     closestDistance = distance;
                  }
               }
            }
         }

         // An entity hit replaces any block hit from the raycast.
         if(closest != null) {
            hit = new EntityType(closest);
         }
      }

      if(hit != null) {
         if(hit.registry == Level.Minecraft) {
            // For Level.Minecraft results, an air block at the hit position goes to onBlockEntered
            // instead of onTargetFound.
            Block hitBlock = world.getBlockState(hit.getOptions()).getBlock();
            if(hitBlock == ConstantHolder.AIR) {
               onBlockEntered(hit.getOptions());
            } else {
               this.onTargetFound(hit);
            }
         } else {
            this.onTargetFound(hit);
         }
      }

      // The full motion is applied even when a hit was handled this tick.
      super.posX += super.motionX;
      super.posZ += super.motionZ;
      super.posY += super.motionY;
      float horizontal = MathHelper.sqrt(super.motionX * super.motionX + super.motionZ * super.motionZ);
      super.rotationYaw = (float)(MathHelper.atan2(super.motionX, super.motionZ) * 180.0D / 3.141592653589793D);
      super.rotationPitch = (float)(MathHelper.atan2(super.motionY, (double)horizontal) * 180.0D / 3.141592653589793D);

      // These loops shift the previous angles by 360 until each difference lies in [-180, 180), so
      // the easing below takes the short way round. Example: from 170 to -170, prev becomes -190
      // and the difference becomes 20.
      while(super.rotationPitch - super.prevRotationPitch < -180.0F) {
         super.prevRotationPitch -= 360.0F;
      }

      while(super.rotationPitch - super.prevRotationPitch >= 180.0F) {
         super.prevRotationPitch += 360.0F;
      }

      while(super.rotationYaw - super.prevRotationYaw < -180.0F) {
         super.prevRotationYaw -= 360.0F;
      }

      while(super.rotationYaw - super.prevRotationYaw >= 180.0F) {
         super.prevRotationYaw += 360.0F;
      }

      // Rotation moves 20% of the remaining turn each tick.
      super.rotationPitch = super.prevRotationPitch + (super.rotationPitch - super.prevRotationPitch) * 0.2F;
      super.rotationYaw = super.prevRotationYaw + (super.rotationYaw - super.prevRotationYaw) * 0.2F;
      // Drag is 0.99 in air and 0.8 in water, where 4 bubble particles are also spawned a quarter
      // step behind.
      float drag = 0.99F;
      float gravity = this.getAcceleration();
      if(this.isInWater()) {
         for(int i = 0; i < 4; ++i) {
            float step = 0.25F;
            world.spawnParticle(ParticleType.BUBBLE, super.posX - super.motionX * (double)step, super.posY - super.motionY * (double)step, super.posZ - super.motionZ * (double)step, super.motionX, super.motionY, super.motionZ, new int[0]);
         }

         drag = 0.8F;
      }

      super.motionX *= (double)drag;
      super.motionY *= (double)drag;
      super.motionZ *= (double)drag;
      // Gravity is subtracted after drag. Example: from rest, motionY becomes -0.03, then -0.03 *
      // 0.99 - 0.03 = -0.0597.
      super.motionY -= (double)gravity;
      this.setPosition(super.posX, super.posY, super.posZ);
   }

   /**
    * Downward speed added per tick. Subclasses may override it.
    */
   protected float getAcceleration() {
      return 0.03F;
   }

   /**
    * Receives either a block or an entity result from onUpdate, once per tick in which something
    * is hit.
    */
   protected abstract void onTargetFound(EntityType result);

   @Override
   public void serialize(NbtCompound nbt) {
      nbt.putShort(StringDecoder.decode("", 1039880037), (short)this.tileX);
      nbt.putShort(StringDecoder.decode("", -1263751212), (short)this.tileY);
      nbt.putShort(StringDecoder.decode("", 1183103944), (short)this.tileZ);
      // An unregistered block is stored as a fallback string instead of a key.
      ResourceLocation blockKey = (ResourceLocation)Block.registry.getKey(this.MoveState);
      nbt.putString(StringDecoder.decode("", 1007758070), blockKey == null?StringDecoder.decode("", 1264136263):blockKey.toString());
      nbt.putByte(StringDecoder.decode("", 1881107718), (byte)this.cooldown);
      nbt.putByte(StringDecoder.decode("", 751324945), (byte)(this.inGround?1:0));
      // An empty owner name is filled from the target's name, but only for an AbstractCombatModule
      // target.
      if((this.ownerName == null || this.ownerName.length() == 0) && this.target instanceof AbstractCombatModule) {
         this.ownerName = this.target.getName();
      }

      nbt.putString(StringDecoder.decode("", -1744945255), this.ownerName == null?StringDecoder.decode("", -1645736204):this.ownerName);
   }

   @Override
   public void applyState(NbtCompound nbt) {
      this.tileX = nbt.getShort(StringDecoder.decode("", 862367831));
      this.tileY = nbt.getShort(StringDecoder.decode("", 441781579));
      this.tileZ = nbt.getShort(StringDecoder.decode("", -1981842221));
      // Tag type 8 is an NBT string. When it is present the block is looked up by name; otherwise
      // a byte id, masked to 0 to 255, is used.
      if(nbt.contains(StringDecoder.decode("", 2119002305), 8)) {
         this.MoveState = Block.getBlock(nbt.getString(StringDecoder.decode("", 1576229104)));
      } else {
         this.MoveState = Block.getById(nbt.getByte(StringDecoder.decode("", 336568323)) & 255);
      }

      this.cooldown = nbt.getByte(StringDecoder.decode("", -1181929355)) & 255;
      // Only a byte of exactly 1 restores inGround.
      this.inGround = nbt.getByte(StringDecoder.decode("", -112911900)) == 1;
      this.target = null;
      this.ownerName = nbt.getString(StringDecoder.decode("", 936509050));
      // An empty name is turned into null so getTarget skips the lookup.
      if(this.ownerName != null && this.ownerName.length() == 0) {
         this.ownerName = null;
      }

      // The target is cleared first, so it is always re-resolved from the loaded name.
      this.target = getTarget();
   }

   /**
    * Caches the owner. The name is first tried as a player name, then as a UUID when the world is
    * a ConfigurableModule. A name that is not a UUID makes fromString throw, which is caught and
    * leaves null. While the result is null, every call retries.
    */
   public Entity2 getTarget() {
      if(this.target == null && this.ownerName != null && this.ownerName.length() > 0) {
         this.target = world.getPlayer(this.ownerName);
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
