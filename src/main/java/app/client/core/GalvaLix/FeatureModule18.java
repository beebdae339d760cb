package app.client.core.GalvaLix;

public class FeatureModule18
extends CustomMobEntity {
    public FeatureModule18(World world) {
        super(world);
        this.setSize(0.7f, 0.5f);
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getAttributeInstance(MobAttributes.MAX_HEALTH).setBaseValue(12.0);
    }

    @Override
    public boolean isTargetable(Entity3 target) {
        if (super.isTargetable(target)) {
            if (target instanceof Entity5) {
                // effect length depends on the difficulty; none on the lower levels
                int i = 0;
                if (GameSettings.getDifficulty() == Difficulty.NORMAL) {
                    i = 7;
                } else if (GameSettings.getDifficulty() == Difficulty.HARD) {
                    i = 15;
                }
                if (i > 0) {
                    ((Entity5)target).giveItem(new ItemStack(Module.SLOW_STEP.moduleId, i * 20, 0));
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public ActionResult resolveAttack(DamageSource source, ActionResult result) {
        return result;
    }

    @Override
    public float getEyeHeight() {
        return 0.45f;
    }
}
