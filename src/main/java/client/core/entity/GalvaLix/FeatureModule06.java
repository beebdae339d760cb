/*
 * A tameable creature that registers its goals in the constructor, sets its sneak and sprint pose
 * from the move helper's speed, and keeps a variant index as a byte in data slot 18, which it
 * saves to and loads from NBT. Using the tame item on it while the PathFollower goal runs uses up
 * one item and, on a one-in-three roll, calls setDisable(true), picks index 1 to 3, stores the
 * player's UUID as the display name and sends status byte 7; a failed roll sends byte 6.
 * initSettings adds the RangeSetting goal only when isServerSide() is false, and createChild
 * copies the index and name to the child only when it is true.
 */
package client.core.entity.GalvaLix;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;

public class FeatureModule06 extends TameableEntity {

   private RangeSetting rangeSetting;
   private PathFollower scoreUtil;

   public FeatureModule06(World world) {
      super(world);
      this.setSize(0.6F, 0.7F);
      ((Controller)this.getController()).canDespawn(true);
      // Slot 4 is left empty here because initSettings fills it with rangeSetting.
      this.FloatValue.addGoal(1, new ChanceAction(this));
      this.FloatValue.addGoal(2, this.Setting);
      // The PathFollower is kept in a field so attackEntityAsMob can check isRunning() before it
      // accepts the tame item.
      this.FloatValue.addGoal(3, this.scoreUtil = new PathFollower(this, 0.6D, Constants.TAME_ITEM, true));
      this.FloatValue.addGoal(5, new Scaffold(this, 1.0D, 10.0F, 5.0F));
      this.FloatValue.addGoal(6, new AvoidEntityGoal(this, 0.8D));
      this.FloatValue.addGoal(7, new FloatGoal(this, 0.3F));
      this.FloatValue.addGoal(8, new PanicGoal(this));
      this.FloatValue.addGoal(9, new WanderGoal(this, 0.8D));
      this.FloatValue.addGoal(10, new FloatSetting(this, 0.8D));
      this.FloatValue.addGoal(11, new TargetSetting(this, AbstractCombatModule.class, 10.0F));
      this.GoalSelector.addGoal(1, new AttackGoal(this, FeatureModule02.class, false, null));
   }

   @Override
   protected void onTick() {
      super.onTick();
      // Registers data slot 18 with the value 0; getPosIndex and setPosIndex read and write this
      // slot.
      this.getData().add(18, Byte.valueOf((byte)0));
   }

   @Override
   protected void updateTick() {
      // The speeds 0.6 and 1.33 match the PathFollower and RangeSetting speeds. Because the
      // doubles are compared exactly, any other speed, such as 0.8 from the wander goal, clears
      // both sneaking and sprinting.
      if(this.getMoveHelper().getInterval()) {
         double speed = this.getMoveHelper().getSpeed();
         if(speed == 0.6D) {
            this.setSneaking(true);
            this.setSprinting(false);
         } else if(speed == 1.33D) {
            this.setSneaking(false);
            this.setSprinting(true);
         } else {
            this.setSneaking(false);
            this.setSprinting(false);
         }
      } else {
         this.setSneaking(false);
         this.setSprinting(false);
      }

   }

   @Override
   protected boolean isReadyToAct() {
      // Returns true only when isServerSide() is false and the entity is more than 2400 ticks old.
      if(!this.isServerSide() && this.ticksExisted > 2400) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void registerAttributes() {
      super.registerAttributes();
      this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(10.0D);
      this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.30000001192092896D);
   }

   @Override
   public void causeFallDamage(float distance, float multiplier) {}

   @Override
   protected void serialize(NbtCompound tag) {
      super.serialize(tag);
      tag.setInteger(StringDecryptor.decrypt("",-1219058582), this.getPosIndex());
   }

   @Override
   protected void applyState(NbtCompound tag) {
      super.applyState(tag);
      // The stored int goes through setPosIndex, so it is cut down to a byte.
      this.setPosIndex(tag.getInteger(StringDecryptor.decrypt("",244985735)));
   }

   @Override
   protected String getAmbientSound() {
      // When isServerSide() is true, riding picks one sound and otherwise one call in four picks
      // another; when it is false, a fourth sound is used.
      return this.isServerSide()?(this.isRiding()? StringDecryptor.decrypt("",-542545190):(this.random.nextInt(4) == 0? StringDecryptor.decrypt("",1797402538): StringDecryptor.decrypt("",500481676))): StringDecryptor.decrypt("",-288178303);
   }

   @Override
   protected String getHurtSound() {
      return StringDecryptor.decrypt("",2007000590);
   }

   @Override
   protected String getDeathSound() {
      return StringDecryptor.decrypt("",606779695);
   }

   @Override
   protected float getSoundVolume() {
      return 0.4F;
   }

   @Override
   protected Item getDropItem() {
      return Constants.DROP_ITEM;
   }

   @Override
   public boolean isValidEntity(Entity7 target) {
      // The result is whatever hurt returns for a 3.0 hit with this entity as the source.
      return target.hurt(Element.create(this), 3.0F);
   }

   @Override
   public boolean shouldApplyEffect(Element source, float amount) {
      // If isValidTarget(source) is true, the damage is refused; otherwise the Setting flag is
      // cleared before the damage goes through super.
      if(this.isValidTarget(source)) {
         return false;
      } else {
         this.Setting.setValue(false);
         return super.shouldApplyEffect(source, amount);
      }
   }

   @Override
   protected void dropLoot(boolean flag, int value) {}

   @Override
   public boolean attackEntityAsMob(PlayerEntity player) {
      ItemStack stack = player.inventory.getCurrentItem();
      if(this.isServerSide()) {
         // Toggles Setting to the opposite of isSitting() only for a player it can see, and only
         // when the held stack is not the tame item.
         if(this.isVisibleTo((Entity5)player) && !this.world.isClientSide && !this.canSearch(stack)) {
            this.Setting.setValue(!this.isSitting());
         }
      } else if(this.scoreUtil.isRunning() && stack != null && stack.getItem() == Constants.TAME_ITEM && player.distanceTo(this) < 9.0D) {
         if(!player.abilities.creative) {
            // Creative players keep their item.
            --stack.amount;
         }

         if(stack.amount <= 0) {
            // An emptied stack is cleared from the hotbar slot, so no stack with zero items is
            // left behind.
            player.inventory.setStack(player.inventory.currentItem, null);
         }

         if(!this.world.isClientSide) {
            if(this.random.nextInt(3) == 0) {
               this.setDisable(true);
               // nextInt(3) gives 0 to 2, so the index is 1, 2 or 3.
               this.setPosIndex(1 + this.world.random.nextInt(3));
               this.setDisplayName(player.getUniqueId().toString());
               this.setAltValue(true);
               this.Setting.setValue(true);
               this.world.register(this, (byte)7);
            } else {
               this.setAltValue(false);
               this.world.register(this, (byte)6);
            }
         }

         // Returning true ends the interaction here, so super.attackEntityAsMob is skipped.
         return true;
      }

      return super.attackEntityAsMob(player);
   }

   @Override
   public FeatureModule06 createChild(EntityAnimal parent) {
      FeatureModule06 child = new FeatureModule06(this.world);
      if(this.isServerSide()) {
         // The child takes the result of this.amount() as its display name, along with the
         // parent's index.
         child.setDisplayName(this.amount());
         child.setDisable(true);
         child.setPosIndex(this.getPosIndex());
      }

      return child;
   }

   @Override
   public boolean canSearch(ItemStack stack) {
      return stack != null && stack.getItem() == Constants.TAME_ITEM;
   }

   @Override
   public boolean isSameClass(EntityAnimal other) {
      // Returns true only for a different FeatureModule06 where both entities have isServerSide()
      // true and are both riding.
      if(other == this) {
         return false;
      } else if(!this.isServerSide()) {
         return false;
      } else if(!(other instanceof FeatureModule06)) {
         return false;
      } else {
         FeatureModule06 mate = (FeatureModule06)other;
         return !mate.isServerSide()?false:this.isRiding() && mate.isRiding();
      }
   }

   public int getPosIndex() {
      return this.getData().getByte(18);
   }

   public void setPosIndex(int index) {
      // The index is cast to a byte, so values outside -128 to 127 wrap, for example 300 becomes
      // 44.
      this.getData().set(18, Byte.valueOf((byte)index));
   }

   @Override
   public boolean isTargetable() {
      // Returns true on about two calls out of three.
      return this.world.random.nextInt(3) != 0;
   }

   @Override
   public boolean isValidTarget() {
      // The spot must have no colliding boxes and no overlapping entities, the feet must be at Y
      // 63 or above, and the block below must be GROUND or have the leaves material.
      if(this.world.getCollidingBoxes(this, this.getBoundingBox()).isEmpty() && this.world.getEntitiesInBox(this, this.getBoundingBox()).isEmpty()) {
         BlockPos pos = new BlockPos(this.posX, this.getBoundingBox().minY, this.posZ);
         if(pos.getY() < 63) {
            return false;
         }

         Block block = this.world.getBlockState(pos.down()).getBlock();
         if(block == Blocks.GROUND || block.getMaterial() == Material4.LEAVES) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String getName() {
      return this.hasCustomName()?this.getCustomName():(this.isServerSide()? Translator.translate(StringDecryptor.decrypt("",1281303474)): super.getName());
   }

   @Override
   protected void initSettings() {
      // The goal is created once and reused, so removeModule takes out the same instance before it
      // is added again; this stops repeated calls from stacking copies of it.
      if(this.rangeSetting == null) {
         this.rangeSetting = new RangeSetting(this, AbstractCombatModule.class, 16.0F, 0.8D, 1.33D);
      }

      this.FloatValue.removeModule(this.rangeSetting);
      if(!this.isServerSide()) {
         this.FloatValue.addGoal(4, this.rangeSetting);
      }

   }

   @Override
   public ActionResult onSpawn(SpawnContext hand, ActionResult previous) {
      ActionResult result = super.onSpawn(hand, previous);
      // On a one-in-seven roll, two more instances spawn at this position, each passed -24000
      // through move, and the same result is returned either way.
      if(this.world.random.nextInt(7) == 0) {
         for(int i = 0; i < 2; ++i) {
            FeatureModule06 item = new FeatureModule06(world);
            item.setLocationAndAngles(this.posX, this.posY, this.posZ, rotationYaw, 0.0F);
            item.move(-24000);
            this.world.spawnEntity(item);
         }

         return result;
      }

      return result;
   }
}
