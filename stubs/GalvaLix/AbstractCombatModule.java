// Stand-in for the game's player entity under another name: see PlayerEntity.
package GalvaLix;

public class AbstractCombatModule extends PlayerEntity {
    public void setPositionScale(float exhaustion) {
        this.hunger.addReserve(exhaustion);
    }

    public ChargeBuffer getAttackState() {
        return this.hunger;
    }

    // The player's hunger, run each tick on the world's side.
    public final ChargeBuffer hunger = new ChargeBuffer();

    public AbstractCombatModule() {
    }

    public AbstractCombatModule(World world) {
        super(world);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (!this.world.isClientSide) {
            this.hunger.tick(this);
        }
    }

    // The share of armour slots that hold armour.
    public float getSpeed() {
        int worn = 0;
        for (ItemStack stack : inventory.armorInventory) {
            worn += stack == null ? 0 : 1;
        }
        return worn / (float) inventory.armorInventory.length;
    }

    // Hurt and not dead: may heal.
    public boolean isReady() {
        return getHealth() > 0.0F && getHealth() < getMaxHealth();
    }

    public void activate(float amount) {
        setHealth(getHealth() + amount);
    }

    public float offsetX() {
        return getHealth();
    }

    public AbstractCombatModule getModule() {
        return this;
    }

    public AbstractCombatModule getStats() {
        return this;
    }

    // The statistics the player has counted.
    public final SettingsListenerBase statWriter = new SettingsListenerBase();

    // Counts a statistic once for the player.
    public void drawPart(Key stat) {
        statWriter.addCount(this, stat, 1);
    }

    public void addCooldown(Key stat) {
        drawPart(stat);
    }

    // The stack in hand and the abilities, under the names the double plant reads them by.
    public ItemStack getTarget() {
        return getHeldItem();
    }

    public final Abilities settings = capabilities;

    // The inventory the player has open (a furnace or chest it clicked).
    public Inventory openInventory;

    public void onHit(Inventory inventory) {
        this.openInventory = inventory;
    }

    public void playSound(Object statistic) {
        awardStat(statistic);
    }

    // The share of its armour slots that it wears something in.
    public float getAttackCooldown() {
        int worn = 0;
        for (int slot = 1; slot < 5; slot++) {
            worn += accepts(slot) != null ? 1 : 0;
        }
        return worn / 4.0F;
    }
}
