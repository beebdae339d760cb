package GalvaLix;

public abstract class HostileEntity extends EntityRef
  implements ExcludedMarker {
  public HostileEntity(World world) {
    super(world);
    this.lifetime = 5;
  }

  @Override
  public void tick() {
    updateCooldown();
    if (getAngle(1.0F) > 0.5F) {
      idleTicks +=2;
    }
    super.tick();
  }

  @Override
  public void enableOverride()
  {
    super.enableOverride();

    if ((!GameClient4.isValidTarget) &&
      (GameClient4.getState() == Handle.loaded))
    {
      onOverrideReady();
    }
  }

  @Override
  protected String getDisplayName() {
    return StringDecoder.decrypt("", -1289878814);
  }

  @Override
  protected String getTitle()
  {
    return StringDecoder.decrypt("", 630542849);
  }

  @Override
  public boolean canSelect(Element element, float distance)
  {
    if (isBlocked(element)) {
      return false;
    }

    if (super.canSelect(element, distance)) {
      Entity7 rider = element.getRiding();
      // Both branches accept the hit.
      return (this.riding != rider) && (this.delegate != rider) ? true : true;
    }

    return false;
  }

  @Override
  protected String getSubtitle()
  {
    return StringDecoder.decrypt("", 1916592176);
  }

  @Override
  protected String getHint() {
    return StringDecoder.decrypt("", -1528294614);
  }

  @Override
  protected String getLabelForLevel(int level)
  {
    return level > 4 ? StringDecoder.decrypt("", 500872990) : StringDecoder.decrypt("", -1965646680);
  }

  @Override
  public boolean isValidEntity(Entity7 target)
  {
    float bonus = (float)getAttribute(EntityAttributes.JUMP_SPEC).getDamage();
    int seed = 0;

    if ((target instanceof Entity5)) {
      Entity5 living = (Entity5)target;

      bonus += EnchantmentUtil.getBonus(getEnchantment(), (living).getLevel());

      seed += EnchantmentUtil.getLevel(this);
    }

    boolean valid = target.isEntityValid(Element.element(this), bonus);

    if (valid) {
      if (seed > 0) {
        target.setMotion(-MathHelper.sin(this.motionYaw * 3.1415927F / 180.0F) * seed * 0.5F, 0.1D, MathHelper.cos(this.motionYaw * 3.1415927F / 180.0F) * seed * 0.5F);

        this.motionX *= 0.6D;
        this.motionZ *= 0.6D;
      }

      int fire = EnchantmentUtil.getEnchant(this);

      if (fire > 0) {
        target.setHealth(fire * 4);
      }

      onAttach(this, target);
    }

    return valid;
  }

  @Override
  public float getBlockWeight(BlockPosition pos) {
    return 0.5F - GameClient4.getWeight(pos);
  }

  protected boolean passesChanceRoll()
  {
    BlockPosition pos = new BlockPosition(this.posX, getWorld().level, posZ);

    if (GameClient4.computeDistanceWeight(ChunkAccess.BLOCK, pos) > RandomSource.nextInt(32)) {
      return false;
    }

    int chance = GameClient4.getChance(pos);
    boolean shouldComplete = GameClient4.hasRoll();

    if (shouldComplete) {
      // Re-read the chance with the count temporarily set to 10, then restore it.
      int mult = GameClient4.getCount();
      GameClient4.setCount(10);
      chance = GameClient4.getChance(pos);

      GameClient4.setCount(mult);
    }

    return chance <= RandomSource.nextInt(8);
  }

  @Override
  public boolean findTarget()
  {
    if ((GameClient4.getState() != Handle.loaded) &&
      (passesChanceRoll()) && 
      (super.findTarget()))
    {
      return true;
    }
    return false;
  }

  @Override
  protected void onDisable()
  {
    super.onDisable();

    getModule().getProgress(EntityAttributes.JUMP_SPEC);
  }

  @Override
  protected boolean isRotationEnabled()
  {
    return true;
  }
}
