// Stand-in for the game's item stack (the host, not rebuilt): an item, a count, a damage value and an NBT tag.
// Callers that name it otherwise (ConfigStore, ...) are pointed at this class.
package GalvaLix;

public class ItemStack {
    public ItemStack splitStack(int count) {
        return split(count);
    }

    // Whether two stacks' tags are alike (both without one counts).
    public static boolean sameKey(ItemStack first, ItemStack second) {
        // A null stack throws here, while the game's tag check takes null stacks, equal only when
        // both are null.
        return first.tag == null ? second.tag == null : first.tag.equals(second.tag);
    }

    // Wears the stack by the amount; true when that wore it out.
    public boolean attemptDamage(int amount, java.util.Random random) {
        // Unlike the game, Unbreaking never spares any of the damage.
        if (!this.item.isRenderable()) {
            return false;
        }
        this.damage += amount;
        return this.damage > this.item.getMinLength();
    }

    public NbtCompound getSubCompound(String key) {
        return this.tag != null && this.tag.hasKey(key) ? this.tag.getCompound(key) : null;
    }

    public void register(int damage) {
        setDamage(damage);
    }

    public NbtCompound getOptions() {
        return getTag();
    }

    public NbtCompound getTag(String key, boolean create) {
        return getCompound(key, create);
    }

    public int getX() {
        return damage;
    }

    public int getDamageAmount() {
        return damage;
    }

    public void damage(int amount, LivingEntity user) {
        damageItem(amount, user);
    }

    // The lock flag is the tag's presence.
    public void setLocked(boolean locked) {
        setTag(locked ? new NbtCompound() : null);
    }

    public int getItemDamage() {
        return damage;
    }

    public int getHandle() {
        return damage;
    }

    public int getCount() {
        return damage;
    }

    // The item frame that holds the stack, if one does.
    public Handler handler;

    public boolean hasHandler() {
        return handler != null;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isVisible() {
        return hasTag();
    }

    public NbtCompound getNbt() {
        return getTag();
    }

    public boolean hasCustomName() {
        return hasListener();
    }

    public String getName() {
        return getDisplayName();
    }

    public boolean hasRenderer() {
        return hasTag();
    }

    public NbtCompound getRenderer() {
        return getTag();
    }

    public int getSizeLimit() {
        return getItem().getMaxLength();
    }

    public String getDescription() {
        return getItem().getDescription();
    }
    public Item getSpawnItem() {
        return getItem();
    }

    public int getDamageValue() {
        return damage;
    }

    public void applyWear(int amount, LivingEntity user) {
        damageItem(amount, user);
    }

    public boolean isDamaged() {
        return damage > 0;
    }

    public int getConfig() {
        return damage;
    }

    public int getMaxDamage() {
        return item.getMinLength();
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    // Whether the stack shows the enchantment glint; the stand-in items have none.
    public boolean isEnabled() {
        return false;
    }

    public String getRootValue() {
        return getDisplayName();
    }

    // Has a custom name, and the name as chat text.
    public boolean isActive() {
        return hasListener();
    }

    public TextNode getDisplayComponent() {
        return new TextNode(getDisplayName());
    }

    public int getSlotIndex() {
        return this.damage;
    }
    // The attribute changes the item gives; the stand-in items give none.
    public com.google.common.collect.Multimap getAttributeModifiers() {
        return com.google.common.collect.HashMultimap.create();
    }

    public Item random() {
        return getItem();
    }

    public int getGlyphIndex() {
        return damage;
    }

    public boolean isItemEmpty() {
        return amount <= 0;
    }


    private String displayName;

    public int getLevel() {
        return this.damage;
    }

    public boolean hasListener() {
        return this.displayName != null;
    }

    public String getListener() {
        return this.displayName;
    }

    public void setListener(String name) {
        this.displayName = name;
    }
    public int amount;
    public int damage;
    private Item item;
    private NbtCompound tag;

    public static ItemStack read(CompoundTag tag) {
        return loadItemStackFromNBT(tag);
    }

    public ItemStack(EntityRenderer item) {
        this(item, 1);
    }

    public ItemStack(EntityRenderer item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(EntityRenderer item, int amount, int damage) {
        this.item = (Item) item;
        this.amount = amount;
        this.damage = damage;
    }

    public ItemStack(BlockState block) {
        this(block, 1);
    }

    public ItemStack(BlockState block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(BlockState block, int amount, int damage) {
        this(Item.lookup((Block) block), amount, damage);
    }

    public Item getType() {
        return getItem();
    }

    public Item getItem() {
        return this.item;
    }

    public NbtCompound getTag() {
        return this.tag;
    }

    public NbtList getEnchantmentList() {
        return tag == null ? null : tag.getList("", 10);
    }

    public void setTag(NbtCompound tag) {
        this.tag = tag;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(this.item, this.amount, this.damage);
        if (this.tag != null) {
            copy.tag = (NbtCompound) this.tag.copy();
        }
        return copy;
    }

    public int getIndex() {
        return this.damage;
    }

    public Item getId() {
        return this.item;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public boolean isLocked() {
        return hasTag();
    }

    // Enchanted: the enchantment list is stored under an erased name, so no stack reads as enchanted.
    public boolean isLoaded() {
        return false;
    }

    public String getDisplayName() {
        // The custom name is ignored; the game shows the display name from the tag first.
        return this.item.getName(this);
    }

    // Wears the stack by the amount; a worn-out stack is used up.
    public void damageItem(int amount, LivingEntity user) {
        // Unlike the game, a creative player's stack is worn too, and the count is not kept from
        // going below zero.
        if (!this.item.isRenderable()) {
            return;
        }
        this.damage += amount;
        if (this.damage > this.item.getMinLength()) {
            this.amount--;
            this.damage = 0;
        }
    }

    public void handleBreak(int amount, LivingEntity user) {
        damageItem(amount, user);
    }

    // Splits count items off into a new stack.
    public ItemStack split(int count) {
        ItemStack taken = new ItemStack(this.item, count, this.damage);
        if (this.tag != null) {
            taken.tag = (NbtCompound) this.tag.copy();
        }
        this.amount -= count;
        return taken;
    }

    public static ItemStack loadItemStackFromNBT(CompoundTag tag) {
        // Keys differ from the game's (id, Count, Damage), and the tag is neither read nor
        // written.
        ItemStack stack = new ItemStack((Item) EntityRenderer.fromIndex(tag.getShort("item")), tag.getByte("count"), tag.getShort("damage"));
        return stack.getItem() != null ? stack : null;
    }

    public CompoundTag writeTo(CompoundTag tag) {
        tag.putShort("item", (short) EntityRenderer.toIndex(this.item));
        tag.putByte("count", (byte) this.amount);
        tag.putShort("damage", (short) this.damage);
        return tag;
    }

    public Item getParent() {
        return this.item;
    }

    public int getDamage() {
        return this.damage;
    }

    public int getMeta() {
        return damage;
    }

    public int getValue() {
        return damage;
    }

    public boolean hasTagCompound() {
        return hasTag();
    }

    public NbtCompound getTagCompound() {
        return getTag();
    }

    // The stack's tag, its metadata and a named part of its tag, under the names the banner reads them by.
    public boolean hasHolder() {
        return hasTag();
    }

    public NbtCompound getTagHolder() {
        return getTag();
    }

    public int getSlot() {
        return damage;
    }

    public NbtCompound getCompound(String key, boolean create) {
        NbtCompound tag = getTag();
        if (tag != null && tag.hasKey(key, 10)) {
            return tag.getCompound(key);
        }
        if (!create) {
            return null;
        }
        if (tag == null) {
            setTag(tag = new NbtCompound());
        }
        NbtCompound part = new NbtCompound();
        tag.setTag(key, part);
        return part;
    }

    public void setTag(CompoundTag tag) {
        setTag((NbtCompound) tag);
    }

    // Sets a tag of the stack's own tag, making that tag first if need be.
    public void add(String key, NbtTag value) {
        if (this.tag == null) {
            this.tag = new NbtCompound();
        }
        this.tag.setTag(key, value);
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
