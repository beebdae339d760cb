/*
 * Keeps a static item registry and a block-to-item cache, and gives each item its settings and
 * default behaviour. registerItems fills both stores: each block goes in under its own id and key
 * through register, which also records it in the cache, and fixed entries follow under ids 256 to
 * 259. toIndex, fromIndex, parse and lookup read these stores back. Instances carry chained
 * settings such as maxLength, minLength, hidden and description. Their hooks return false, 1.0F, 0
 * or the given stack unchanged until a subclass overrides them.
 */
package GalvaLix;

import com.google.common.collect.Maps;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class EntityRenderer {
    public static final EmptyValue EMPTY_TEXT = new EmptyValue();
    /**
     * Maps each block state to the item made for it, so registerItems can skip blocks that already
     * have one and lookup can find them.
     */
    private static final Map cache = Maps.newHashMap();
    protected static final UUID uuid = UUID.nameUUIDFromBytes(StringDecoder.decrypt("", -1753436261).getBytes());
    private IndexedRegistryEntry settings;
    protected static Random random = new Random();
    protected int maxLength = 64;
    private int minLength;
    protected boolean enabled;
    protected boolean hidden;
    private EntityRenderer parent;
    private String label;
    private String description;

    /**
     * Gives a block the plain BlockItem wrapper when no more specific item was registered for it.
     */
    private static void registerDefault(final BlockState object) {
        register(object, new BlockItem(
                object));
    }

    protected static void register(final BlockState object, final Item s) {
        registerEntry(BlockState.getId(object),
                (ResourceLocation) BlockState.registry.getKey(object),
                s
        );
        // Caching after the registry entry marks the block as done, so a second pass of
        // registerItems will not register it again.
        cache.put(object, s);
    }

    private static void registerNamed(final int n, final String s,
                                      final Item i2) {
        registerEntry(n,
                new ResourceLocation(s), i2
        );
    }

    // Adds the item to the shared item registry under the given id and name.
    private static void registerEntry(final int n,
                                      final ResourceLocation resourceLocation,
                                      final Item i2) {
        EMPTY_TEXT.register(n,
                resourceLocation, i2
        );
    }

    // Registers the items: an item for every block in the block registry that has none yet, then the named items.
    public static void registerItems() {
        // The special item goes in before the loop, so the loop then finds this block in the cache
        // and does not give it a plain BlockItem. It is skipped when the block's id is negative.
        if (BlockState.getId(Blocks2.values) >= 0 && !cache.containsKey(Blocks2.values)) {
            register(Blocks2.values, new StackMergeClickHandler(Blocks2.values));
        }
        // The fixed ids 256 to 259 are registered after this loop, so block items are already in
        // place by then.
        for (Object block : BlockState.registry) {
            if (!cache.containsKey(block)) {
                registerDefault((BlockState) block);
            }
        }
        // The named items' names are erased: they go in by id alone, so that a lookup by name finds what it found before.
        registerEntry(256, null, new ItemTicker());
        registerEntry(257, null, new ItemUseAction(GalvaLix.entity.EntityFactory.RIDEABLE));
        registerEntry(258, null, Blocks.CENTER_ITEM);
        registerEntry(259, null, new SkullProfileFeature());
    }

    public static int toIndex(EntityRenderer item) {
        // Null maps to 0; any other item gets its registry index.
        return item == null ? 0 : EMPTY_TEXT.toIndex(item);
    }

    public static EntityRenderer fromIndex(int index) {
        return (EntityRenderer) EMPTY_TEXT.fromIndex(index);
    }

    public static EntityRenderer lookup(Block block) {
        return (EntityRenderer) cache.get(block);
    }

    /**
     * Looks up by name first and falls back to a numeric id. For example, "5" with no matching
     * name returns fromIndex(5), and text that is neither a name nor a number returns null.
     */
    public static EntityRenderer parse(String text) {
        EntityRenderer i = (EntityRenderer) ((ValueWrapper) EMPTY_TEXT).get(new ResourceLocation(text));
        if (i == null) {
            try {
                return fromIndex(Integer.parseInt(text));
            } catch (NumberFormatException e) {
                return i;
            }
        }

        return i;
    }

    public boolean accepts(CompoundTag tag) {
        return false;
    }

    /**
     * Returns this so settings can be chained, as the other setters also do.
     */
    public EntityRenderer setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public boolean draw(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean canPlace(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean canPlaceBlock(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean drawTooltipSegment(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean attackTarget(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public float getDestroySpeed(ItemStack stack, Block block) {
        return 1.0F;
    }

    public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    public ItemStack use(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public int getOffset(int index) {
        return 0;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    protected EntityRenderer setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public int getMinLength() {
        return this.minLength;
    }

    protected EntityRenderer setMinLength(int minLength) {
        this.minLength = minLength;
        return this;
    }

    /**
     * Needs both a positive minLength and hidden unset, so minLength 0 gives false whatever hidden
     * is.
     */
    public boolean isRenderable() {
        return this.minLength > 0 && !this.hidden;
    }

    public boolean canAttack(ItemStack stack, LivingEntity entity, LivingEntity target) {
        return false;
    }

    public boolean canPlace(ItemStack stack, World world, Block block, BlockPos pos, LivingEntity entity) {
        return false;
    }

    public boolean isValidBlock(Block block) {
        return false;
    }

    public boolean canInteract(ItemStack stack, PlayerEntity player, LivingEntity target) {
        return false;
    }

    public EntityRenderer enable() {
        this.enabled = true;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isFoil() {
        return false;
    }

    public EntityRenderer setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getName(ItemStack stack) {
        String s = this.getDescriptionKey(stack);
        // A null key gives the fixed fallback string; any other key is normalized first.
        return s == null ? StringDecoder.decrypt("", -640265080) : StringUtil.normalize(s);
    }

    public String getDescription() {
        // A description that was never set is appended by StringBuilder as the text "null" after
        // the prefix.
        return new StringBuilder(StringDecoder.decrypt("", 1937295898)).append(this.description).toString();
    }

    /**
     * Built the same way as getDescription but with its own prefix, and the stack argument plays
     * no part in the result.
     */
    public String getDescriptionKey(ItemStack stack) {
        return new StringBuilder(StringDecoder.decrypt("", 1544879174)).append(this.description).toString();
    }

}
