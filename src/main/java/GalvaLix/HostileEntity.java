/*
 * Base for a hostile mob whose per-tick update first runs updateCooldown and then, in bright
 * light, adds idle ticks before the parent update runs. On the server it marks itself dead
 * whenever the world's held handle is NONE, and isTargetable also fails in that case. A melee hit
 * in isValidEntity builds a strength from the JUMP_SPEC attribute plus a bonus, then on success
 * applies knockback, fire and onAttach. The sound getters return strings from StringDecoder.
 */
package GalvaLix;

import app.client.base.GalvaLix.PlayerState;

public abstract class HostileEntity extends EntityRef
  implements ExcludedMarker {
  public HostileEntity(World world) {
    super(world);
    this.lifetime = 5;
  }

  @Override
  public void onLivingUpdate() {
    updateCooldown();
    if (getBrightness(1.0F) > 0.5F) {
      // Brightness is sampled at partial tick 1.0; above 0.5 each update adds two idle ticks.
      idleTicks +=2;
    }
    super.onLivingUpdate();
  }

  @Override
  public void onUpdate()
  {
    super.onUpdate();

    if ((!this.world.isClientSide) &&
      (this.world.getHeld() == Handle.NONE))
    {
      setDead();
    }
  }

  @Override
  protected String getSwimSound() {
    return StringDecoder.decrypt("", -1289878814);
  }

  @Override
  protected String getSplashSound()
  {
    return StringDecoder.decrypt("", 630542849);
  }

  @Override
  public boolean shouldApplyEffect(Element element, float distance)
  {
    // Valid targets are refused here before the parent check runs.
    if (isValidTarget(element)) {
      return false;
    }

    if (super.shouldApplyEffect(element, distance)) {
      Entity3 rider = element.getParent();
      // Both branches accept the hit.
      return (this.rider != rider) && (this.ridingEntity != rider) ? true : true;
    }

    return false;
  }

  @Override
  protected String getHurtSound()
  {
    return StringDecoder.decrypt("", 1916592176);
  }

  @Override
  protected String getDeathSound() {
    return StringDecoder.decrypt("", -1528294614);
  }

  @Override
  protected String getFallSound(int level)
  {
    return level > 4 ? StringDecoder.decrypt("", 500872990) : StringDecoder.decrypt("", -1965646680);
  }

  @Override
  public boolean isValidEntity(Entity7 target)
  {
    // JUMP_SPEC is the attribute added in registerAttributes and is the base amount passed to
    // shouldApplyEffect.
    float bonus = (float)getAttribute(PlayerState.JUMP_SPEC).getValue();
    int seed = 0;

    if ((target instanceof Entity5)) {
      Entity5 living = (Entity5)target;

      bonus += FogCurve.getDamageBonus(getHeldItem(), (living).getLevel());

      seed += EnchantmentUtil.getLevel(this);
    }

    boolean valid = target.shouldApplyEffect(Element.create(this), bonus);

    if (valid) {
      if (seed > 0) {
        // Yaw is converted from degrees to radians. With yaw 0 and seed 1 the target gets motion
        // (-0.0, 0.1, 0.5), pushing it along +Z.
        target.setMotion(-MathHelper.sin(this.rotationYaw * 3.1415927F / 180.0F) * seed * 0.5F, 0.1D, MathHelper.cos(this.rotationYaw * 3.1415927F / 180.0F) * seed * 0.5F);

        // After knockback the attacker keeps 60% of its horizontal speed.
        this.motionX *= 0.6D;
        this.motionZ *= 0.6D;
      }

      int fire = EnchantmentUtil.getEnchant(this);

      if (fire > 0) {
        // The burn time is four times the level, so level 2 gives 8.
        target.setOnFire(fire * 4);
      }

      onAttach(this, target);
    }

    return valid;
  }

  @Override
  public float getBlockWeight(BlockPos pos) {
    // A higher world weight at the position gives a lower result, so a world weight of 0.5 gives
    // 0.
    return 0.5F - this.world.getWeight(pos);
  }

  protected boolean passesChanceRoll()
  {
    BlockPos pos = new BlockPos(this.posX, getBoundingBox().minY, posZ);

    // The distance weight is compared with a random value from 0 to 31, and a larger weight fails
    // the roll.
    if (this.world.computeDistanceWeight(pos) > this.rand.nextInt(32)) {
      return false;
    }

    int chance = this.world.getChance(pos);
    boolean shouldComplete = this.world.hasRoll();

    if (shouldComplete) {
      // Re-read the chance with the count temporarily set to 10, then restore it.
      int mult = this.world.getCount();
      this.world.setCount(10);
      chance = this.world.getChance(pos);

      // Restoring the saved count keeps the temporary value of 10 from leaking into other world
      // reads.
      this.world.setCount(mult);
    }

    // nextInt(8) gives 0 to 7, so a chance of 0 always passes and a chance of 8 or more always
    // fails.
    return chance <= this.rand.nextInt(8);
  }

  @Override
  public boolean isTargetable()
  {
    // Because of short-circuiting, passesChanceRoll draws random numbers only when the handle is
    // not NONE.
    if ((this.world.getHeld() != Handle.NONE) &&
      (passesChanceRoll()) && 
      (super.isTargetable()))
    {
      return true;
    }
    return false;
  }

  @Override
  protected void registerAttributes()
  {
    super.registerAttributes();

    addAttribute(PlayerState.JUMP_SPEC);
  }

  @Override
  protected boolean isRotationEnabled()
  {
    return true;
  }
}
