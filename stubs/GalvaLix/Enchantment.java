// Stand-in for the game's enchantment base (the host, not rebuilt): id, kind of item, weight and level range.
// Callers that name it otherwise (ValueEntry, EnchantmentType, Enchantments, SlotBase, Talent, ...) are pointed at this
// class. The game's subclasses name each part in their own way: the level range is asked through getOrder, which hands
// on along the other names of the maximum level, so a subclass that overrides any one of them is heard.
package GalvaLix;

import client.main.impl.GalvaLix.LevelOption;

public class Enchantment {
    private static final Enchantment[] byId = new Enchantment[256];
    public static final Enchantment protection = new Enchantment(0, BaseConstants.CATEGORY_1),
            thorns = new TalentUpgrade(7, new ResourceLocation(""), 1), aquaAffinity = new SizedSlot(6, new ResourceLocation(""), 2),
            sharpness = new LevelOption(16, new ResourceLocation(""), 10, 0), smite = new LevelOption(17, new ResourceLocation(""), 5, 1),
            baneOfArthropods = new LevelOption(18, new ResourceLocation(""), 5, 2), fireAspect = new Enchantment(20, BaseConstants.CATEGORY_6),
            looting = new ContainerChest(21, new ResourceLocation(""), 2, BaseConstants.CATEGORY_6),
            efficiency = new LevelTier(32, new ResourceLocation(""), 10), silkTouch = new SlotFilter(33, new ResourceLocation(""), 1),
            unbreaking = new Enchantment(34, BaseConstants.CATEGORY_9), fortune = new ContainerChest(35, new ResourceLocation(""), 2, BaseConstants.PRIMARY),
            durability = unbreaking, toolUnbreaking = unbreaking, RETALIATION = thorns;
    public static final Enchantment power = new VisibilityOption(48, new ResourceLocation(""), 10), punch = new Enchantment(49, BaseConstants.CATEGORY_10),
            flame = new Enchantment(50, BaseConstants.CATEGORY_10), infinity = new Enchantment(51, BaseConstants.CATEGORY_10);
    // Every enchantment, in the order of their ids.
    public static final Enchantment[] valueTable = java.util.Arrays.stream(byId).filter(java.util.Objects::nonNull).toArray(Enchantment[]::new);
    public final int id;
    public final BaseConstants category;
    protected String name;

    /**
     * A reused id overwrites the old entry here, where the game throws on a duplicate enchantment
     * id.
     */
    public Enchantment(int id, BaseConstants category) {
        this.id = id;
        this.category = category;
        byId[id] = this;
    }

    /**
     * The location and weight are dropped here, where the game stores the weight and registers the
     * location.
     */
    public Enchantment(int id, ResourceLocation location, int weight, BaseConstants category) {
        this(id, category);
    }

    public static Enchantment valueTable(int id) {
        return id >= 0 && id < byId.length ? byId[id] : null;
    }

    public int getMinId() {
        return 1;
    }

    public int getMaxId() {
        return getMaxLevel();
    }

    public int getIndex() {
        return getMinId();
    }

    public int getCount() {
        return getMaxId();
    }

    public int getOrder() {
        return getMaxId();
    }

    public int getMaxLevel() {
        return getMinimum();
    }

    public int getMinimum() {
        return getRowCount();
    }

    public int getRowCount() {
        return getPriority();
    }

    public int getPriority() {
        return 1;
    }

    /**
     * This gives only the number, unlike the game, which gives the translated name and a Roman
     * numeral.
     */
    public String withLevel(int level) {
        return String.valueOf(level);
    }

    public Enchantment setName(String name) {
        this.name = name;
        return this;
    }

    public Enchantment setLabel(String name) {
        return setName(name);
    }

    public Enchantment setDescription(String name) {
        return setName(name);
    }

    public String getName() {
        return name;
    }

    public int getMinCost(int level) {
        return 1 + level * 10;
    }

    public int getMaxCost(int level) {
        return getMinCost(level) + 5;
    }

    public int getWidthHint(int level) {
        return getMinCost(level);
    }

    public int getHeightHint(int level) {
        return getMaxCost(level);
    }

    public int getRowY(int level) {
        return getMinCost(level);
    }

    public int getRowYOffset(int level) {
        return getMaxCost(level);
    }

    public int getRequiredForLevel(int level) {
        return getMinCost(level);
    }

    public int getCapForLevel(int level) {
        return getMaxCost(level);
    }

    public int getMaxLength(int level) {
        return getMinCost(level);
    }

    public int getPaddedMaxLength(int level) {
        return getMaxCost(level);
    }

    public int getCost(int level) {
        return getMinCost(level);
    }

    public int getTotalCost(int level) {
        return getMaxCost(level);
    }

    // The damage it adds against a kind of creature, and what it does to a struck or striking entity: none in the base.
    public float getValue(int level, DamageSource kind) {
        return 0.0F;
    }

    public void applyEffect(Entity2 user, Entity3 target, int level) {
    }

    public void onWearerHit(LivingEntity wearer, Entity3 attacker, int level) {
    }

    /**
     * Every stack is accepted here, where the game asks the enchantment's item type.
     */
    public boolean canApplyTo(ItemStack stack) {
        return true;
    }

    public boolean isValidFor(ItemStack stack) {
        return canApplyTo(stack);
    }

    public boolean matches(ItemStack stack) {
        return canApplyTo(stack);
    }

    public boolean isIdentical(ItemStack stack) {
        return canApplyTo(stack);
    }

    public boolean isCompatible(Enchantment other) {
        return this != other;
    }

    public boolean isValidTarget(Enchantment other) {
        return isCompatible(other);
    }

    public boolean isNotLevelOption(Enchantment other) {
        return isCompatible(other);
    }
}
