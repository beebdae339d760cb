/*
 * Models a flat entity fixed to the side of a block: the host facing and the block position
 * together fix where it sits and its bounding box. initHost or setPosition call updateBox, which
 * centres the entity on the block, pulls it toward the host side and sizes the box from the
 * subclass's getWidth and getDepth. On the server, isPlaceable is re-checked about every hundred
 * ticks, and any nonzero move or motion kills the entity. When it dies it reports an owner to
 * subclasses through setOwner.
 */
package GalvaLix;

import java.util.Iterator;

import org.apache.commons.lang3.Validate;

public abstract class AbstractBoxEntity extends Entity3 {
   /**
    * Counts onUpdate calls between placement checks; reset to 0 only on the server.
    */
   private int tickCounter;
   protected BlockPos position;
   /**
    * Horizontal side the entity faces; null until initHost runs, and updateBox does nothing while
    * it is null.
    */
   public Facing host;

   public AbstractBoxEntity(World world) {
      super(world);
      this.setSize(0.5F, 0.5F);
   }

   public AbstractBoxEntity(World world, BlockPos position) {
      this(world);
      this.position = position;
   }

   @Override
   protected void onTick() {
   }

   /**
    * Needs position already set, because updateBox reads it. The yaw is the horizontal index times
    * 90, so index 2 gives 180 degrees.
    */
   protected void initHost(Facing facing) {
      Validate.notNull(facing);
      Validate.isTrue(facing.getAxis() != AnimationPhase.Y);
      this.host = facing;
      this.rotationYaw = this.prevRotationYaw = (float)(this.host.getHorizontalIndex() * 90);
      this.updateBox();
   }

   // Places the entity against its host side and rebuilds the bounding box from its size.
   private void updateBox() {
      // Example with width 16, depth 16 and a host on the Z axis: both offsets are 0 and the half
      // sizes are 0.5, 0.5 and 1/32, giving a 1 x 1 x 0.0625 box.
      if (this.host != null) {
         double centerX = (double)this.position.getX() + 0.5D;
         double centerY = (double)this.position.getY() + 0.5D;
         double centerZ = (double)this.position.getZ() + 0.5D;
         // Moves the centre 0.46875 toward the side opposite the host's direction, which leaves
         // 0.03125 to the block face.
         double inset = 0.46875D;
         double widthOffset = this.offsetForIndex(this.getWidth());
         double depthOffset = this.offsetForIndex(this.getDepth());
         double baseX = centerX - (double)this.host.getX() * inset;
         double baseZ = centerZ - (double)this.host.getZ() * inset;
         double y = centerY + depthOffset;
         // Sizes that are a multiple of 32 get a half-block shift along this sideways direction
         // (width) or upward (depth).
         Facing side = this.host.rotate().getOpposite();
         double x = baseX + widthOffset * (double)side.getX();
         double z = baseZ + widthOffset * (double)side.getZ();
         this.posX = x;
         this.posY = y;
         this.posZ = z;
         double halfX = (double)this.getWidth();
         double halfY = (double)this.getDepth();
         double halfZ = (double)this.getWidth();
         // The axis the host faces along gets a fixed thickness of 1/32 after the division below,
         // and the other horizontal axis gets the width.
         if (this.host.getAxis() == AnimationPhase.Z) {
            halfZ = 1.0D;
         } else {
            halfX = 1.0D;
         }

         halfX /= 32.0D;
         halfY /= 32.0D;
         halfZ /= 32.0D;
         this.setBoundingBox(new BoundingBox(x - halfX, y - halfY, z - halfZ, x + halfX, y + halfY, z + halfZ));
      }
   }

   private double offsetForIndex(int size) {
      // A size of 32 or 64 gives 0.5, while 16 or 48 gives 0.
      return size % 32 == 0 ? 0.5D : 0.0D;
   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Re-check the placement every 100 ticks.
      if (this.tickCounter++ == 100 && !this.world.isClientSide) {
         this.tickCounter = 0;
         if (!this.world.isClientSide && !this.isPlaceable()) {
            this.setDead();
            this.setOwner((Entity3)null);
         }
      }

   }

   /**
    * Fails if any collision box overlaps the entity, if any block behind it is neither solid nor
    * passable, or if another such entity overlaps its box.
    */
   public boolean isPlaceable() {
      if (!this.world.getCollidingBoxes(this, this.getBoundingBox()).isEmpty()) {
         return false;
      } else {
         // Sizes are counted in sixteenths of a block, with at least one cell each way; a width of
         // 32 checks two columns and a width of 8 checks one.
         int columns = Math.max(1, this.getWidth() / 16);
         int rows = Math.max(1, this.getDepth() / 16);
         // The blocks checked start one step opposite the host direction and run sideways and
         // upward.
         BlockPos origin = this.position.offset(this.host.getOpposite());
         Facing offset = this.host.rotate().getOpposite();

         int i;
         int j;
         for(i = 0; i < columns; ++i) {
            for(j = 0; j < rows; ++j) {
               BlockPos pos = origin.offset(offset, i).up(j);
               Block block = this.world.getBlockState(pos).getBlock();
               if (!block.getMaterial().isSolid() && !BlockRules.isPassable(block)) {
                  return false;
               }
            }
         }

         Iterator iterator = this.world.getEntitiesInBox(this, this.getBoundingBox()).iterator();

         while(iterator.hasNext()) {
            Entity3 entity = (Entity3)iterator.next();
            if (entity instanceof AbstractBoxEntity) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public boolean canCollide() {
      return true;
   }

   @Override
   public boolean canCollideWith(Entity3 entity) {
      // Only combat modules collide; they are wrapped into an Element and passed with amount 0.
      return entity instanceof AbstractCombatModule ? this.shouldApplyEffect(Element.create((AbstractCombatModule)entity), 0.0F) : false;
   }

   @Override
   public Facing getHost() {
      return this.host;
   }

   @Override
   public boolean shouldApplyEffect(Element element, float amount) {
      if (this.isValidTarget(element)) {
         return false;
      } else {
         if (!this.isDead && !this.world.isClientSide) {
            this.setDead();
            this.updateHookMotion();
            this.setOwner(element.getParent());
         }

         return true;
      }
   }

   @Override
   public void move(double dx, double dy, double dz) {
      if (!this.world.isClientSide) {
         if (!this.isDead) {
            if (dx * dx + dy * dy + dz * dz > 0.0D) {
               this.setDead();
               this.setOwner((Entity3)null);
            }
         }
      }
   }

   @Override
   public void setMotion(double dx, double dy, double dz) {
      if (!this.world.isClientSide) {
         if (!this.isDead) {
            if (dx * dx + dy * dy + dz * dz > 0.0D) {
               this.setDead();
               this.setOwner((Entity3)null);
            }
         }
      }
   }

   @Override
   public void serialize(NbtCompound tag) {
      tag.putByte(StringDecryptor.decrypt("", -167439920), (byte)this.host.getIndex());
      tag.putInt(StringDecryptor.decrypt("", 321476029), this.getPosition().getX());
      tag.putInt(StringDecryptor.decrypt("", 1962403742), this.getPosition().getY());
      tag.putInt(StringDecryptor.decrypt("", -572572884), this.getPosition().getZ());
   }

   @Override
   public void applyState(NbtCompound tag) {
      this.position = new BlockPos(tag.getDouble(StringDecryptor.decrypt("", 989106472)), tag.getDouble(StringDecryptor.decrypt("", -1323277447)), tag.getDouble(StringDecryptor.decrypt("", -1083228446)));
      Facing facing;
      if (tag.contains(StringDecryptor.decrypt("", -1413619707), 99)) {
         facing = Facing.fromHorizontalIndex(tag.getByte(StringDecryptor.decrypt("", -1958597051)));
         this.position = this.position.offset(facing);
      } else if (tag.contains(StringDecryptor.decrypt("", -674468004), 99)) {
         facing = Facing.fromHorizontalIndex(tag.getByte(StringDecryptor.decrypt("", 160666876)));
      } else {
         facing = Facing.fromHorizontalIndex(tag.getByte(StringDecryptor.decrypt("", 1080017141)));
      }

      this.initHost(facing);
   }

   public abstract int getWidth();

   public abstract int getDepth();

   public abstract void setOwner(Entity3 owner);

   @Override
   protected boolean canRender() {
      return false;
   }

   @Override
   public void setPosition(double x, double y, double z) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      BlockPos previous = this.position;
      this.position = new BlockPos(x, y, z);
      if (!this.position.equals(previous)) {
         this.updateBox();
         this.needsUpdate = true;
      }

   }

   public BlockPos getPosition() {
      return this.position;
   }
}
