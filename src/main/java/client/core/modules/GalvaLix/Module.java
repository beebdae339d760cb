package client.core.modules.GalvaLix;

import GalvaLix.*;

// The cheat client's module base: name, key, category, on/off state, and the hooks its modules override.
public class Module {

    public String name;
    private String displayName;
    private int key;
    private Category2 category;
    private boolean enabled;
    public double animationX;
    public Target targetEntity;
    protected GameClient2 mc = GameClient2.getStage();

    protected Module() {
        this("", 0, Category2.DEFAULT);
    }

    public Module(String name, int key, Category2 category) {
        this.name = name;
        this.displayName = name;
        this.key = key;
        this.category = category;
        init();
        setup();
        layout();
        setupSettings();
        registerSettings();
        initSettings();
        isCancelable();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSuffix(String displayName) {
        setDisplayName(displayName);
    }

    public String getPrefix() {
        return getName();
    }

    public String getLabel() {
        return getName();
    }

    public String getSlotCount() {
        return getName();
    }

    public void sendMessage(String text) {
        log(text);
    }

    public String getTitle() {
        return getName();
    }

    // Shows text beside the module's name in the HUD.
    public void log(String text) {
        setDisplayName(text);
    }

    public String getDisplayText() {
        return getDisplayName();
    }

    public String getWeight() {
        return getDisplayName();
    }

    public Category2 getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean collapse() {
        return isEnabled();
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public void setToggled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    // Settings are registered under one of these names, once, when the module is made.
    public void init() {
    }

    public void setup() {
    }

    public void layout() {
    }

    public void setupSettings() {
    }

    public void registerSettings() {
    }

    public void initSettings() {
    }

    public void isCancelable() {
    }

    public void onEnable() {
        refresh();
    }

    public void refresh() {
    }

    public void onDisable() {
        onReset();
        getId();
    }

    public void onReset() {
    }

    public void getId() {
    }

    // Called every game tick while the module is on: the tick hooks, under the names its modules override.
    public void onUpdate() {
        onTick();
        doesGuiPauseGame();
        updateInfo();
        updateSuffix();
        RotationEvent event = new RotationEvent();
        onUpdate(event);
        onLook(event);
        onUpdate(new TickEvent());
    }

    public void updateInfo() {
    }

    public void updateSuffix() {
    }

    public void onUpdate(RotationEvent event) {
    }

    public void onUpdate(TickEvent event) {
    }

    // A packet that came in; a module may hide it from the game.
    public void onPacket(UpdateEvent event) {
    }

    // An entity about to be drawn; a module may cancel it.
    public void onUpdate(UpdateEvent event) {
    }

    // A block entity about to be drawn.
    public void onUpdate(EventUpdate event) {
    }

    public void onLook(RotationEvent event) {
    }

    // Called every frame while the module is on: the render hooks, under the names its modules override.
    public void onRender(EntityAccess event) {
        onRender();
        onRender3D(event);
        render(event);
        FloatValue value = new FloatValue(event.getPartialTicks());
        onRender(value);
        random(value);
        onEvent(value);
        renderWorld(value);
    }

    public void renderWorld(FloatValue value) {
    }

    // A living entity about to be drawn.
    public void handleEvent(Delegate event) {
    }

    public void onRender() {
    }

    public void onRender3D(EntityAccess event) {
    }

    public void render(EntityAccess event) {
    }

    // A block entity about to be drawn, under the name the block-entity dispatcher gives it.
    public void render(EventUpdate event) {
        onUpdate(event);
    }

    public void onRender(FloatValue value) {
    }

    public void random(FloatValue value) {
    }

    public void onEvent(FloatValue value) {
    }

    // A packet the player is about to send.
    public void onEvent(ClassService event) {
    }

    public void onTick() {
    }

    public void doesGuiPauseGame() {
    }
}
