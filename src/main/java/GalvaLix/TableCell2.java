/*
 * Defines an item variant bound to a BlendMode, whose span and minimum length come from that mode
 * at construction. Only items whose mode is BlendMode.NONE keep an integer level in a nested
 * compound of the stack tag. setLevel writes that level, findColor reads it back, and refresh
 * clears it when a boolean flag is set. getColor shows white for any positive level and otherwise
 * the stored value, and pick moves the stack into an empty player slot.
 */
package GalvaLix;

public class TableCell2
        extends Item {
    private static final int[] emptyIntArray;
    public static final String[] decodedStrings;
    private static final  Helper helper;
    public final int endIndex;
    public final int spanWidth;
    public final int startIndex;
    private final  BlendMode parent2;

    public TableCell2( BlendMode parent2,
             int startIndex,
             int endIndex) {
        this.parent2 = parent2;
        this.endIndex = endIndex;
        this.startIndex = startIndex;
        // Both the span and the minimum length come from endIndex; startIndex is only stored.
        spanWidth = parent2.getSpan(endIndex);
        setMinLength(parent2.getSize(endIndex));
        maxLength = 1;
        setSettings(IndexedRegistryEntry.ENTRY_8);
        // Registers each new instance with the single shared helper created in the static block.
        MathUtil2.HookRegistry.register( this,  helper);
    }

    @Override
    public int getColor( ItemStack config, int level) {
        // Any positive level returns 16777215 (0xFFFFFF) without reading the tag.
        if (level > 0) {
            return 16777215;
        }
        int color =  findColor(config);
        // findColor returns -1 for any mode other than NONE, so such an item at level 0 also gets
        // 16777215.
        if (color < 0) {
            color = 16777215;
        }
        return color;
    }

    @Override
    public int getTier() {
        return parent2.getModule();
    }

    public BlendMode getParent2() {
        return parent2;
    }
    
    public boolean canHold( ItemStack config) {
        // True only if the mode is NONE, the stack is locked, the tag has a type 10 entry, and
        // that compound has a type 3 entry.
        return parent2 != BlendMode.NONE ? false : (!config.isLocked() ? false : (!config.getTag().hasType(StringDecryptor.decrypt("", 1516079291), 10) ? false : config.getTag().getCompound(StringDecryptor.decrypt("", -2054009322)).hasType(StringDecryptor.decrypt("", -2060257746), 3)));
    }

    public int findColor( ItemStack config) {
        if (parent2 != BlendMode.NONE) {
            return -1;
        }
        NbtCompound tag = config.getTag();
        if (tag != null) {
            NbtCompound inner = tag.getCompound(StringDecryptor.decrypt("", 1892930457));
            if (inner != null && inner.hasType(StringDecryptor.decrypt("", 281954332), 3)) {
                return inner.getInt(StringDecryptor.decrypt("", -1632308743));
            }
        }
        // This fixed default is used when the tag or the nested entry is missing.
        return 10511680;
    }

    public void refresh( ItemStack config) {
        if (parent2 != BlendMode.NONE) return;
        NbtCompound tag = config.getTag();
        if (tag != null) {
            NbtCompound inner = tag.getCompound(StringDecryptor.decrypt("", -949073098));
            // The entry is removed only when the boolean flag is set; otherwise the tag is left
            // unchanged.
            if (inner.getBoolean(StringDecryptor.decrypt("", -114376274))) {
                inner.remove(StringDecryptor.decrypt("", -482933177));
            }
        }
    }

    public void setLevel( ItemStack config, int level) {
        if (parent2 != BlendMode.NONE) {
            throw new UnsupportedOperationException(StringDecryptor.decrypt("", 654417649));
        }
        NbtCompound tag = config.getTag();
        if (tag == null) {
            tag = new NbtCompound();
            config.setTag(tag);
        }
        NbtCompound inner = tag.getCompound(StringDecryptor.decrypt("", -287873285));
        // If the tag has no type 10 entry, the compound is attached, so the int written below is
        // kept in the stack's tag.
        if (!tag.hasType(StringDecryptor.decrypt("", 2048608321), 10)) {
            tag.put(StringDecryptor.decrypt("", -2101573643), inner);
        }
        inner.setInt(StringDecryptor.decrypt("", -1787555553), level);
    }

    @Override
    public boolean isSameEntity( ItemStack first,  ItemStack second) {
        // Matches when the mode id equals the second stack's id; in that case the first stack is
        // not examined.
        return parent2.getMode() == second.getId() ? true : super.isSameEntity(first, second);
    }

    @Override
    public ItemStack pick( ItemStack config,  World container,  PlayerEntity module) {
        // The slot index is one less than the size, so a size of 3 targets slot 2.
        int index = AbstractEntityModel.getSize(config) - 1;
        if (module.getSlot(index) == null) {
            module.setSlot(index, config.copy());
            // The copy takes the stack, and the original's amount drops to 0; an occupied slot
            // leaves it unchanged.
            config.amount = 0;
        }
        return config;
    }

    static int[] getEmptyIntArray() {
        return emptyIntArray;
    }

    static {
        emptyIntArray = new int[0];
        decodedStrings = new String[]{StringDecryptor.decrypt("", -1329123773), StringDecryptor.decrypt("", 334340476), StringDecryptor.decrypt("", -1788104174), StringDecryptor.decrypt("", 1807708361)};
        helper = new DefaultHelper();
    }
}
