package GalvaLix;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.Random;

import __.u1008.ufeuff__.GalvaLix.EntityType;

public class Item extends EntityRenderer {
    private static final Map cache = Maps.newHashMap();
    public static final EmptyValue EMPTY = EMPTY_TEXT;
    private IndexedRegistryEntry settings;
    protected static Random random = new Random();
    private Item parent;
    private String label;
    private String description;

    public static Item fromBlock(Block block) {
        return (Item) lookup(block);
    }

    public Item setParent(Item parent) {
        this.parent = parent;
        return this;
    }

    public boolean canRender() {
        return true;
    }

    public Item getParent() {
        return this.parent;
    }

    public boolean hasParent() {
        boolean result;
        if(this.parent != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public int getColor(ItemStack stack, int pass) {
        return 16777215;
    }

    public void drawEntity(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public void drawOverlay(ItemStack stack, World world, PlayerEntity player) {
    }

    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction2 side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack handleClick(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    public Item setMaxDamage(int maxDamage) {
        setMinLength(maxDamage);
        return this;
    }

    public boolean isTickable() {
        return false;
    }

    public boolean canStep() {
        return false;
    }

    public boolean isTransparent() {
        return false;
    }

    public Layer getLayer(ItemStack stack) {
        return Layer.DEFAULT;
    }

    public int getOrder(ItemStack stack) {
        return '\u0000';
    }

    public void drawEntityPart(ItemStack stack, World world, PlayerEntity player, int ticks) {
    }

    protected Item setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel(ItemStack stack) {
        return this.label;
    }

    public boolean hasLabelFor(ItemStack stack) {
        boolean result;
        if(this.getLabel(stack) != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void collectEntries(ItemStack parent, PlayerEntity source, List<String> list, boolean advanced) {
    }

    public String describe(ItemStack stack) {
        return StringUtil.strip(this.getName(stack) + StringDecoder.decrypt("", -2095267162)).trim();
    }

    public boolean isLoaded(ItemStack stack) {
        return stack.isLoaded();
    }

    public Facing2 getFacing(ItemStack stack) {
        Facing2 facing;
        if(stack.isLoaded()) {
            facing = Facing2.UP;
        } else {
            facing = Facing2.DOWN;
        }

        return facing;
    }

    public boolean isActive(ItemStack stack) {
        boolean result;
        if(this.getMaxLength() == 1 && this.isRenderable()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // Traces up to 5 blocks from the player's eyes along the look direction.
    protected EntityType renderModel(World world, PlayerEntity player, boolean liquids) {
        float pitch = player.rotationPitch;
        float yaw = player.rotationYaw;
        double eyeX = player.posX;
        double eyeY = player.posY + (double)player.getEyeHeight();
        double eyeZ = player.posZ;
        Vec34 start = new Vec34(eyeX, eyeY, eyeZ);
        float cosYaw = MathHelper.cos(-yaw * 0.017453292F - 3.1415927F);
        float sinYaw = MathHelper.sin(-yaw * 0.017453292F - 3.1415927F);
        float negCosPitch = -MathHelper.cos(-pitch * 0.017453292F);
        float sinPitch = MathHelper.sin(-pitch * 0.017453292F);
        float lookX = sinYaw * negCosPitch;
        float lookZ = cosYaw * negCosPitch;
        double reach = 5.0D;
        Vec34 end = start.add((double)lookX * reach, (double)sinPitch * reach, (double)lookZ * reach);
        return world.raycast(start, end, liquids, !liquids, false);
    }

    public int getTier() {
        return '\u0000';
    }

    public void getSubItems(Item item, IndexedRegistryEntry tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public IndexedRegistryEntry getSettings() {
        return this.settings;
    }

    public Item setBaseEntry(IndexedRegistryEntry settings) {
        return setSettings(settings);
    }

    public Item setSettings(IndexedRegistryEntry settings) {
        this.settings = settings;
        return this;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isSameEntity(ItemStack first, ItemStack second) {
        return false;
    }

    public Multimap newMultimap() {
        return HashMultimap.create();
    }
}
