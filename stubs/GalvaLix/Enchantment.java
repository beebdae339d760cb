// Stand-in for the game's enchantment base (the host, not rebuilt): id, kind of item, weight and level range.
// Callers that name it otherwise (ValueEntry, EnchantmentType, Enchantments, ...) are pointed at this class.
package GalvaLix;

public class Enchantment {
    public static final Enchantment protection = new Enchantment(0, BaseConstants.CATEGORY_0), sharpness = new Enchantment(16, BaseConstants.CATEGORY_0),
            fireAspect = new Enchantment(20, BaseConstants.CATEGORY_0), looting = new Enchantment(21, BaseConstants.CATEGORY_0),
            efficiency = new Enchantment(32, BaseConstants.CATEGORY_0), unbreaking = new Enchantment(34, BaseConstants.CATEGORY_0),
            fortune = new Enchantment(35, BaseConstants.CATEGORY_0), durability = unbreaking, toolUnbreaking = unbreaking;
    public static final Enchantment[] valueTable = new Enchantment[256];
    public static final Enchantment infinity = new Enchantment(0, BaseConstants.CATEGORY_7), power = new Enchantment(1, BaseConstants.CATEGORY_7),
            punch = new Enchantment(2, BaseConstants.CATEGORY_7), flame = new Enchantment(3, BaseConstants.CATEGORY_7);
    public final int id;
    public final BaseConstants category;

    public Enchantment(int id, BaseConstants category) {
        this.id = id;
        this.category = category;
    }

    public static Enchantment valueTable(int id) {
        return id >= 0 && id < valueTable.length ? valueTable[id] : null;
    }

    public int getMinId() {
        return 1;
    }

    public int getMaxId() {
        return 1;
    }

    public int getOrder() {
        return getMaxId();
    }

    public String withLevel(int level) {
        return String.valueOf(level);
    }
}
