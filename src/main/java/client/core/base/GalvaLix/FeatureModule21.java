package client.core.base.GalvaLix;

public class FeatureModule21 extends AbstractTargetModule {
   private int ticks = 0;
   private boolean active = false;

   public FeatureModule21(World world) {
      super(world);
      this.priority = 3;
      this.setSize(0.4F, 0.3F);
      this.EntityAccess.addSetting(1, new ModeSetting(this));
      this.EntityAccess.addSetting(2, new ModuleBase(this, PlayerEntity.class, 1.0D, false));
      this.EntityAccess.addSetting(3, new FloatSetting(this, 1.0D));
      this.EntityAccess.addSetting(7, new TargetSetting(this, PlayerEntity.class, 8.0F));
      this.EntityAccess.addSetting(8, new SprintSetting(this));
      this.GoalSelector.addGoal(1, new AuraModule(this, true));
      this.GoalSelector.addGoal(2, new EntitySetting(this, PlayerEntity.class, true));
   }

   @Override
   public float getRange() {
      return 0.1F;
   }

   @Override
   protected void registerSpecs() {
      super.registerSpecs();
      this.addSpec(PlayerState.PRIMARY_SPEC).setValue(8.0D);
      this.addSpec(PlayerState.SPEED_SPEC).setValue(0.25D);
      this.addSpec(PlayerState.JUMP_SPEC).setValue(2.0D);
   }

   @Override
   protected boolean isSilent() {
      return false;
   }

   @Override
   protected String getDescription() {
      return StringDecryptor.decrypt("", 1285376425);
   }

   @Override
   protected String getDisplayName() {
      return StringDecryptor.decrypt("", -1508251078);
   }

   @Override
   protected String getSuffix() {
      return StringDecryptor.decrypt("", -106567274);
   }

   @Override
   protected void renderBlock(BlockPos blockPos, BlockState blockState) {
      this.drawLabel(StringDecryptor.decrypt("", -1208353464), 0.15F, 1.0F);
   }

   @Override
   protected Item getIcon() {
      return null;
   }

   @Override
   public void load(NbtCompound nbt) {
      super.load(nbt);
      this.ticks = nbt.getInt(StringDecryptor.decrypt("", 689647838));
      this.active = nbt.getBoolean(StringDecryptor.decrypt("", -1753385625));
   }

   @Override
   public void writeSettings(NbtCompound nbt) {
      super.writeSettings(nbt);
      nbt.putInt(StringDecryptor.decrypt("", -1137948498), this.ticks);
      nbt.putBoolean(StringDecryptor.decrypt("", 1919979635), this.active);
   }

   @Override
   public void initSettings() {
      this.SliderModule = this.AutoResetPairStore;
      super.initSettings();
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   @Override
   public void onTick() {
      super.onTick();
      if (GameClient4.enabled) {
         for(int i = 0; i < 2; ++i) {
            GameClient4.spawnParticle(ParticleType.SMOKE, this.posX + (RandomSource.nextDouble() - 0.5D) * this.GameSettings, this.posY + RandomSource.nextDouble() * this.MobSpawner, this.posZ + (RandomSource.nextDouble() - 0.5D) * this.GameSettings, (RandomSource.nextDouble() - 0.5D) * 2.0D, -RandomSource.nextDouble(), (RandomSource.nextDouble() - 0.5D) * 2.0D, new int[0]);
         }

      } else {
         if (!this.hasTarget()) {
            ++this.ticks;
         }

         // ends the cycle once 2400 ticks have been counted
         if (this.ticks >= 2400) {
            this.resetCycle();
         }

      }
   }

   @Override
   protected boolean passesChanceRoll() {
      return true;
   }

   @Override
   public boolean findTarget() {
      if (super.findTarget()) {
         return GameClient4.findEntity(this, 5.0D) == null;
      } else {
         return false;
      }
   }

   @Override
   public DamageSource getDamageSource() {
      return DamageSource.GENERIC;
   }
}
