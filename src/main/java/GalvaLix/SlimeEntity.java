package GalvaLix;

public class SlimeEntity extends FeatureModule29 {

    public SlimeEntity(World world) {
        super(world);
        cullable = true;
    }

    @Override
    protected void applyFriction() {
        super.applyFriction();
        getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.20000000298023224);
    }

    @Override
    public boolean canDespawn() {
        return AimAssistModule2.getGameMode() != Handle.ACTIVE;
    }

    @Override
    public boolean canSpawnHere() {
        return AimAssistModule2.checkSpawn(getSpawnPos(), this)
            && AimAssistModule2.getEntitiesNear(this, getSpawnPos()).isEmpty()
            && !AimAssistModule2.isLoaded(getSpawnPos());
    }

    @Override
    public int getMaxSize() {
        return getSlimeSize() * 3;
    }

    @Override
    public int getBrightness(float partialTicks) {
        return 15728880;
    }

    @Override
    public float getRenderScale(float scale) {
        return 1.0f;
    }

    @Override
    protected ParticleType getParticleType() {
        return ParticleType.SLIME;
    }

    @Override
    protected FeatureModule29 createInstance() {
        return new SlimeEntity(AimAssistModule2);
    }

    @Override
    protected Item getDeathSound() {
        return Constants.IRON_INGOT;
    }

    @Override
    protected void splitChildren(boolean significant, int size) {
        final Item i = getDeathSound();

        if (i != null && getSlimeSize() > 1) {
            int j = RandomSource.nextInt(4) - 2;

            if (size > 0) {
                j += RandomSource.nextInt(size + 1);
            }

            for (int k = 0; k < j; ++k) {
                spawnAtLocation(i, 1);
            }
        }
    }

    @Override
    public boolean isImmuneToFire() {
        return false;
    }

    @Override
    protected int getJumpDelay() {
        return super.getJumpDelay() * 4;
    }

    @Override
    protected void applyDamageScale() {
        squishAmount *= 0.9F;
    }

    @Override
    protected void applyFallDamage() {
        motionY = 0.42F + (float) getSlimeSize() * 0.1F;
        jumpPending = true;
    }

    @Override
    protected void updateEyeHeightSmall() {
        motionY = 0.22F + (float) getSlimeSize() * 0.05F;
        jumpPending = true;
    }

    @Override
    public void setDimensions(float width, float height) {
        // No-op
    }

    @Override
    protected boolean isBigSlime() {
        return true;
    }

    @Override
    protected int getAttackStrength() {
        return super.getAttackStrength() + 2;
    }

    @Override
    protected String getSizeKey() {
        return getSlimeSize() > 1
            ? StringDecoder.decode("", 1767356458)
            : StringDecoder.decode("", 190096268);
    }

    @Override
    protected boolean isLargeSlime() {
        return true;
    }
}
