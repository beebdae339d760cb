// Stand-in for the game's local player (the host, not rebuilt): the player that this client moves.
// The main object holds it (Minecraft.thePlayer / player / Rendering).
package GalvaLix;

public class ClientPlayer extends AbstractCombatModule {
    // The player's active status effects, as the inventory screen lists them.
    public java.util.Collection getEntities() {
        return getActiveEffects();
    }

    public Container inventoryContainer = new GalvaLix.container.Packet(), container = inventoryContainer;
    public java.util.List inventorySlots = java.util.Arrays.asList(inventory.mainInventory);

    public int itemInUseCount;

    // Opens an inventory's screen; its GUI id being erased, the kind is told by its slot count (hopper 5, dispenser 9).
    @Override
    public void displayGUIChest(Inventory inventory) {
        int size = inventory.getSizeInventory();
        Minecraft.instance.displayScreen(size == 5 ? new MenuScreen5(this.inventory, inventory) : size == 9 ? new TextLabel2(this.inventory, inventory) : new InventoryGui(this.inventory, inventory));
    }

    public ItemStack getCameraEntity() {
        return getHeldItem();
    }

    public int getWorldTime() {
        return itemInUseCount;
    }

    public final ClientConnection sendQueue = new ClientConnection(), netHandler = sendQueue, trailManager = sendQueue, connection = sendQueue, handler = sendQueue;
    public float sampleWeight, fontRenderer;
    public Inventory viewport = inventory;
    public final Motion motion = new Motion();

    // The player's motion as the client's modules read it.
    public class Motion {
        public float x, z;
    }
    public float rotationYawHead, rotationPitchHead;
    public boolean swinging;

    public float canSee(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean category;

    public void accept(ActiveEffect effect) {
        getActiveEffects().add(effect);
    }

    public void toggle(int effectId) {
        getActiveEffects().removeIf(effect -> ((ActiveEffect) effect).getEffectId() == effectId);
    }

    public final java.util.List messages = new java.util.ArrayList();

    public boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isOnLadder() {
        return false;
    }

    public boolean isInLiquid() {
        return Minecraft.world.getBlockState(getPosition()).getBlock().getMaterial().isLiquid();
    }

    public String E_() {
        return getName();
    }

    // A chat line shown to the player.
    public void addMessage(Object message) {
        messages.add(message);
        if (message instanceof GalvaLix.chat.ChatComponent) {
            Minecraft.instance.ingameGui.getChatGUI().printChatMessage((GalvaLix.chat.ChatComponent) message);
        }
    }

    public Facing getAxis() {
        return Facing.fromYaw(rotationYaw);
    }

    public void resetAngles() {
        swing();
    }

    public int getDisplayText() {
        return getEntityId();
    }

    public double getDistanceSq(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    public com.mojang.authlib.GameProfile getViewMatrix() {
        return getGameProfile();
    }

    public boolean canEntityBeSeen(Entity entity) {
        return Minecraft.world.rayTraceBlocks(new Vec34(posX, posY + getEyeHeight(), posZ), new Vec34(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ), false, true, false).getOptions() == null;
    }


    public void jump() {
        motionY = 0.42;
    }

    public void swing() {
        resetNeighbours();
    }

    public void resetNeighbours() {
        swinging = true;
        sendQueue.addToSendQueue(new AnimationPacket());
    }


    // The statistics the player counts.
    public SettingsListenerBase runBenchmark() {
        return statWriter;
    }

    // Respawns: back to full health where it stands.
    public void refresh() {
        isDead = false;
        setHealth(getMaxHealth());
    }

    // The score shown on the death screen: here the experience level the player reached.
    public int getTitle() {
        return experienceLevel;
    }
}
