package GalvaLix;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class Item extends EntityRenderer {
    private static final Map cache = Maps.newHashMap();
    private BaseEntry settings;
    protected static Random random = new Random();
    protected int maxStackSize = 64;
    private int minLength;
    protected boolean enabled;
    protected boolean hidden;
    private Item parent;
    private String label;
    private String description;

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

    public void drawOverlay(ItemStack stack, World world, AbstractCombatModule player) {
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

    public void drawEntityPart(ItemStack stack, World world, AbstractCombatModule player, int ticks) {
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

    public void collectEntries(ItemStack parent, AbstractCombatModule source, List list, boolean advanced) {
    }

    public String describe(ItemStack stack) {
        return StringUtil.strip(this.getDisplayName(stack) + StringDecoder.decrypt("", -2095267162)).trim();
    }

    public boolean isLoaded(ItemStack stack) {
        return stack.isLoaded();
    }

    public Facing getFacing(ItemStack stack) {
        Facing facing;
        if(stack.isLoaded()) {
            facing = Facing.UP;
        } else {
            facing = Facing.DOWN;
        }

        return facing;
    }

    public boolean isActive(ItemStack stack) {
        boolean result;
        if(this.getMaxStackSize() == 1 && this.isStackable()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // Traces up to 5 blocks from the player's eyes along the look direction.
    protected EntityType renderModel(World world, AbstractCombatModule player, boolean liquids) {
        float pitch = player.pitch;
        float yaw = player.rotationYaw;
        double eyeX = player.posX;
        double eyeY = player.posY + (double)player.getEyeHeight();
        double eyeZ = player.posZ;
        Vec3 start = new Vec3(eyeX, eyeY, eyeZ);
        float cosYaw = MathHelper.cos(-yaw * 0.017453292F - 3.1415927F);
        float sinYaw = MathHelper.sin(-yaw * 0.017453292F - 3.1415927F);
        float negCosPitch = -MathHelper.cos(-pitch * 0.017453292F);
        float sinPitch = MathHelper.sin(-pitch * 0.017453292F);
        float lookX = sinYaw * negCosPitch;
        float lookZ = cosYaw * negCosPitch;
        double reach = 5.0D;
        Vec3 end = start.add((double)lookX * reach, (double)sinPitch * reach, (double)lookZ * reach);
        return world.raycast(start, end, liquids, !liquids, false);
    }

    public int getTier() {
        return '\u0000';
    }

    public void getSubItems(Item item, BaseEntry tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public BaseEntry getSettings() {
        return this.settings;
    }

    public Item setSettings(BaseEntry settings) {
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
