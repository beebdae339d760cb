/*
 * Element pairs a label with boolean flags and a float scale, and builds messages from that label.
 * Setters such as hide, collapse and activate set state and return the same object, so presets and
 * factory results are configured in one chain. Public static presets are built once at class load;
 * the factory methods instead return new FlaggedNode or NamedValue objects tied to the given
 * entities. resolve turns the label into a chat message for an entity, and isBlockedBy checks
 * combat settings on the parent returned by findParent.
 */
package GalvaLix;

import GalvaLix.chat.ChatComponent;

public class Element {
    /**
     * These presets are public, non-final static fields created at class load, so every caller
     * shares the same objects and can replace them.
     */
    public static Element defaultInstance = new Element(StringDecryptor.decrypt("", -940125663)).enableOverride();

    public static Element secondInstance = new Element(StringDecryptor.decrypt("", -770164372));

    public static Element thirdInstance = new Element(StringDecryptor.decrypt("", 586473566)).collapse().enableOverride();

    public static Element fourthInstance = new Element(StringDecryptor.decrypt("", -688696349)).enableOverride();

    public static Element fifthInstance = new Element(StringDecryptor.decrypt("", 1083709948)).collapse();

    public static Element sixthInstance = new Element(StringDecryptor.decrypt("", 960922663)).collapse();

    public static Element seventhInstance = new Element(StringDecryptor.decrypt("", -135277663)).collapse().lock();

    public static Element eighthInstance = new Element(StringDecryptor.decrypt("", -1464337230));

    public static Element ninthInstance = new Element(StringDecryptor.decrypt("", 1942134077)).collapse();

    public static Element tenthInstance = new Element(StringDecryptor.decrypt("", -1922619654)).collapse().disable();

    public static Element eleventhInstance = new Element(StringDecryptor.decrypt("", -802578677)).collapse();

    public static Element twelfthInstance = new Element(StringDecryptor.decrypt("", -1931914348)).collapse().activate();

    public static Element thirteenthInstance = new Element(StringDecryptor.decrypt("", -2118914702)).collapse();

    public static Element fourteenthInstance = new Element(StringDecryptor.decrypt("", 765918782));

    public static Element fifteenthInstance = new Element(StringDecryptor.decrypt("", -417021485));

    private boolean visibleFlag;
    private boolean disabledFlag;
    private boolean lockedFlag;
    /**
     * Starts at 0.3; collapse and lock both overwrite it with 0.0, so any preset built with either
     * reports a scale of 0.
     */
    private float scale = 0.3F;
    private boolean overrideFlag;
    private boolean hiddenFlag;
    private boolean selectedFlag;
    private boolean activeFlag;
    private boolean blockedFlag;
    public String label;

    /* ---- Fluent factory methods ---- */
    public static Element create(Entity5 entity) {
        return new FlaggedNode(StringDecryptor.decrypt("", -416380435), entity);
    }

    public static Element create(AbstractCombatModule player) {
        return new FlaggedNode(StringDecryptor.decrypt("", 164590176), player);
    }

    public static Element create(ElementKey key, Entity3 parent) {
        // Every object from this overload is marked hidden.
        return new NamedValue(StringDecryptor.decrypt("", 1299407090), key, parent).hide();
    }

    /**
     * When parent is null, the hook fills both entity arguments; both branches also set override
     * and hidden.
     */
    public static Element create(FishingHookEntity hook, Entity3 parent) {

            return parent == null
                ? new NamedValue(StringDecryptor.decrypt("", 1914325449), hook, hook)
                    .enableOverride().hide()
                : new NamedValue(StringDecryptor.decrypt("", -1107809109), hook, parent)
                    .enableOverride().hide();
    }

    public static Element create(Entity3 parent, Entity3 child) {
        return new NamedValue(StringDecryptor.decrypt("", 1605379462), parent, child).hide();
    }

    public static Element createLinked(Entity3 parent, Entity3 child) {
        // Takes the same arguments as the create(parent, child) overload but is not hidden;
        // collapse makes it visible with scale 0, and it is also marked active.
        return new NamedValue(StringDecryptor.decrypt("", 806564650), parent, child).collapse().activate();
    }

    public static Element create(Entity3 parent) {
        return new FlaggedNode(StringDecryptor.decrypt("", -1516257064), parent).markFlagged().activate();
    }

    public static Element create(BlockShape shape) {
        // If shape or its owner is null, a plain Element with no entity is returned; both branches
        // are selected and blocked.
        return shape != null
                && shape.getOwner() != null
            ? new FlaggedNode(StringDecryptor.decrypt("", -161196757), shape.getOwner())
                .select().block()
            : new Element(StringDecryptor.decrypt("", -1489200909)).select().block();
    }

    public boolean isHidden() { return hiddenFlag; }

    public Element hide() { hiddenFlag = true; return this; }

    public boolean isBlocked() { return blockedFlag; }

    public Element block() { blockedFlag = true; return this; }

    public boolean isVisible() { return visibleFlag; }

    public float getScale() { return scale; }

    public boolean isDisabled() { return disabledFlag; }

    public boolean isLocked() { return lockedFlag; }

    protected Element(String label) {
        this.label = label;
    }

    /**
     * The base findParent always returns null, so getParent returns null unless a subclass
     * overrides findParent.
     */
    public Entity3 getParent() { return findParent(); }

    public Entity3 findParent() { return null; }

    protected Element collapse() {
        // Setting visibleFlag here means isVisible is true only for objects built with collapse.
        visibleFlag = true;
        scale = 0.0F;
        return this;
    }

    protected Element disable() { disabledFlag = true; return this; }

    protected Element lock() {
        // Like collapse, this zeroes the scale, but it sets lockedFlag and leaves visibleFlag
        // unchanged.
        lockedFlag = true;
        scale = 0.0F;
        return this;
    }

    protected Element enableOverride() { overrideFlag = true; return this; }

    // Uses the suffixed key with both names when a related entity exists and that key is known.
    public ChatComponent resolve(Entity2 entity) {
        // This may be null; the check below falls back to the single-name template in that case.
        Entity5 other = entity.getRelatedEntity();
        // The suffixed key is the base key with a fixed ending added, so both share the label in
        // the middle.
        String text = new StringBuilder(StringDecryptor.decrypt("", 660752375)).append(label).toString();
        String textWithSuffix = new StringBuilder(String.valueOf(text)).append(StringDecryptor.decrypt("", -1395994798)).toString();
        // For example, if a related entity exists but StringUtil.hasKey rejects the suffixed key,
        // the result uses the base key and only this entity's name.
        return other != null && StringUtil.hasKey(textWithSuffix)
            ? new MessageTemplate(textWithSuffix,
                entity.getDisplayName(),
                other.getDisplayName())
            : new MessageTemplate(text,
                entity.getDisplayName());
    }

    public boolean isOverriding() { return overrideFlag; }

    public String getLabel() { return label; }

    public Element select() { selectedFlag = true; return this; }

    public boolean isSelected() { return selectedFlag; }

    public boolean isActive() { return activeFlag; }

    public Element activate() { activeFlag = true; return this; }

    /**
     * This does not read blockedFlag. It is true only when the parent is an AbstractCombatModule
     * whose GameSettings2 is enabled, and in the base class it is always false because findParent
     * returns null.
     */
    public boolean isBlockedBy() {
        Entity3 parent = findParent();
            return parent instanceof AbstractCombatModule
                && ((AbstractCombatModule) parent).GameSettings2
                    .enabled;
    }
}
