// Another name of the first commit's active status effect (mod.client.core.GalvaLix.ItemStackEntry), as the inventory's
// effect list and the effect table's duration text read it (GalvaLix.ItemStack is the item stack).
package GalvaLix.effect;

public class ItemStack extends mod.client.core.GalvaLix.ItemStackEntry {
    private boolean durationMax;

    public ItemStack(int effectId, int duration, int amplifier) {
        super(effectId, duration, amplifier);
    }

    public int getType() {
        return getModuleIndex();
    }

    public int getLevel() {
        return getSlot();
    }

    public int getName() {
        return getDelay();
    }

    @Override
    public void setLocked(boolean durationMax) {
        super.setLocked(this.durationMax = durationMax);
    }

    public boolean hasCustomName() {
        return durationMax;
    }
}
