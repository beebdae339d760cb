package client.core.entity.GalvaLix;

public class FeatureModule06 extends TameableEntity {

   private RangeSetting rangeSetting;
   private PathFollower scoreUtil;

   public FeatureModule06(World world) {
      super(world);
      this.setSize(0.6F, 0.7F);
      ((Controller)this.getController()).setEnabled(true);
      this.targetSelector.add(1, new ModeSetting(this));
      this.targetSelector.add(2, this.Setting);
      this.targetSelector.add(3, this.scoreUtil = new PathFollower(this, 0.6D, Constants.TAME_ITEM, true));
      this.targetSelector.add(5, new Scaffold(this, 1.0D, 10.0F, 5.0F));
      this.targetSelector.add(6, new AvoidEntityGoal(this, 0.8D));
      this.targetSelector.add(7, new FloatGoal(this, 0.3F));
      this.targetSelector.add(8, new PanicGoal(this));
      this.targetSelector.add(9, new WanderGoal(this, 0.8D));
      this.targetSelector.add(10, new FloatSetting(this, 0.8D));
      this.targetSelector.add(11, new TargetSetting(this, AbstractCombatModule.class, 10.0F));
      this.goalSelector.add(1, new AttackGoal(this, FeatureModule02.class, false, null));
   }

   @Override
   protected void entityInit() {
      super.entityInit();
      this.dataWatcher.addObject(18, Byte.valueOf((byte)0));
   }

   @Override
   public void onUpdate() {
      if(this.getMoveHelper().isUpdating()) {
         double speed = this.getMoveHelper().getSpeed();
         if(speed == 0.6D) {
            this.setVisible(true);
            this.setActive(false);
         } else if(speed == 1.33D) {
            this.setVisible(false);
            this.setActive(true);
         } else {
            this.setVisible(false);
            this.setActive(false);
         }
      } else {
         this.setVisible(false);
         this.setActive(false);
      }

   }

   @Override
   protected boolean isReadyToAct() {
      if(!this.isServerSide() && this.ttlValue > 2400) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void onDeath() {
      super.onDeath();
      this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10.0D);
      this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896D);
   }

   @Override
   public void causeFallDamage(float distance, float multiplier) {}

   @Override
   public void writeEntityToNBT(CompoundTag tag) {
      super.writeEntityToNBT(tag);
      tag.setInteger(StringDecryptor.decrypt("",-1219058582), this.getPosIndex());
   }

   @Override
   public void readEntityFromNBT(CompoundTag tag) {
      super.readEntityFromNBT(tag);
      this.setPosIndex(tag.getInteger(StringDecryptor.decrypt("",244985735)));
   }

   @Override
   protected String getHurtSound() {
      return this.isServerSide()?(this.isRiding()? StringDecryptor.decrypt("",-542545190):(this.random.nextInt(4) == 0? StringDecryptor.decrypt("",1797402538): StringDecryptor.decrypt("",500481676))): StringDecryptor.decrypt("",-288178303);
   }

   @Override
   protected String getDisplayName() {
      return StringDecryptor.decrypt("",2007000590);
   }

   @Override
   protected String getDescription() {
      return StringDecryptor.decrypt("",606779695);
   }

   @Override
   protected float getEyeHeight() {
      return 0.4F;
   }

   @Override
   protected Item getItem() {
      return Constants.DROP_ITEM;
   }

   @Override
   public boolean canTarget(Entity3 target) {
      return target.addSetting(Element.fromEntity(this), 3.0F);
   }

   @Override
   public boolean attackEntityAsMob(Element source, float amount) {
      if(this.isBlocked(source)) {
         return false;
      } else {
         this.Setting.setValue(false);
         return super.attackEntityAsMob(source, amount);
      }
   }

   @Override
   protected void onEntityStatus(boolean flag, int value) {}

   @Override
   public boolean isValidTarget(AbstractCombatModule player) {
      ConfigStore stack = player.inventory.getValue();
      if(this.isServerSide()) {
         if(this.isVisibleTo((Entity5)player) && !this.world.isLocked && !this.isValidTarget(stack)) {
            this.Setting.setValue(!this.isSitting());
         }
      } else if(this.scoreUtil.isAlive() && stack != null && stack.getType() == Constants.TAME_ITEM && player.getDistance(this) < 9.0D) {
         if(!player.abilities.infiniteItems) {
            --stack.amount;
         }

         if(stack.amount <= 0) {
            player.inventory.setTarget(player.inventory.currentSlot, null);
         }

         if(!this.world.isLocked) {
            if(this.random.nextInt(3) == 0) {
               this.setDisable(true);
               this.setPosIndex(1 + this.world.random.nextInt(3));
               this.setDisplayName(player.getDisplayNameText().toString());
               this.setAltValue(true);
               this.Setting.setValue(true);
               this.world.setFlags(this, (byte)7);
            } else {
               this.setAltValue(false);
               this.world.setFlags(this, (byte)6);
            }
         }

         return true;
      }

      return super.isValidTarget(player);
   }

   @Override
   public FeatureModule06 createChild(BaseEntity parent) {
      FeatureModule06 child = new FeatureModule06(this.world);
      if(this.isServerSide()) {
         child.setDisplayName(this.amount());
         child.setDisable(true);
         child.setPosIndex(this.getPosIndex());
      }

      return child;
   }

   @Override
   public boolean isValidTarget(ConfigStore stack) {
      return stack != null && stack.getType() == Constants.TAME_ITEM;
   }

   @Override
   public boolean isSameClass(BreedableEntity other) {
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
      return this.dataWatcher.getInteger(18);
   }

   public void setPosIndex(int index) {
      this.dataWatcher.updateObject(18, Byte.valueOf((byte)index));
   }

   @Override
   public boolean findTarget() {
      return this.world.random.nextInt(3) != 0;
   }

   @Override
   public boolean shouldExecute() {
      if(this.world.isValidTarget(this.getEntityNearby(), this) && this.world.getEntitiesInBox(this, this.getEntityNearby()).isEmpty() && !this.world.isSameType(this.getEntityNearby())) {
         BlockPosition pos = new BlockPosition(this.posX, this.getEntityNearby().minY, this.ScoreUtil);
         if(pos.getValue() < this.world.posY()) {
            return false;
         }

         Block block = this.world.getBlock(pos.getScale()).getType();
         if(block == BlockTypes.GROUND || block.getType() == Blocks.handler) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String getName() {
      return this.isCustomName()?this.getCustomNameText():(this.isServerSide()? Translator.translate(StringDecryptor.decrypt("",1281303474)): super.getName());
   }

   @Override
   protected void initSettings() {
      if(this.rangeSetting == null) {
         this.rangeSetting = new RangeSetting(this, AbstractCombatModule.class, 16.0F, 0.8D, 1.33D);
      }

      this.targetSelector.remove(this.rangeSetting);
      if(!this.isServerSide()) {
         this.targetSelector.add(4, this.rangeSetting);
      }

   }

   @Override
   public ActionResult onInteract(Hand hand, ActionResult previous) {
      ActionResult result = super.onInteract(hand, previous);
      if(this.world.random.nextInt(7) == 0) {
         for(int i = 0; i < 2; ++i) {
            FeatureModule06 item = new FeatureModule06(world);
            item.setPosition(this.posX, projectileAim, ScoreUtil, rotationYaw, 0.0F);
            item.setAge(-24000);
            this.world.spawnEntity(item);
         }

         return result;
      }

      return result;
   }
}
