// Stand-in for the game's food item (the host, not rebuilt): what eating it restores.
package GalvaLix;

public class WorldEntity extends Item {
    protected int healAmount;
    protected float saturation;

    public int getChargeAmount(ItemStack stack) {
        return healAmount;
    }

    public float getChargeFactor(ItemStack stack) {
        return saturation;
    }
}
