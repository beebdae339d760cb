// Stand-in for the game's sheep as its wool layer reads it: its fleece colour and each colour's tint (white here).
package GalvaLix;

public class EntityState extends AbstractEntityModel {
    public int tickCounter;
    private ArmorSlot fleeceColor = ArmorSlot.white;

    public EntityState(World world) {
        super(world);
    }

    public boolean isWearingArmor() {
        return true;
    }

    public String getArmorName() {
        return getCustomName();
    }

    public int getTickOffset() {
        return getEntityId();
    }

    public ArmorSlot getArmorSlot() {
        return fleeceColor;
    }

    public static float[] getColors(ArmorSlot color) {
        return new float[] {1.0F, 1.0F, 1.0F};
    }
}
