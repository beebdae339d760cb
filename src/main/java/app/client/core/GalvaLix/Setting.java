/*
 * Holds one setting: a key, a value, hidden and enabled flags, and a category, all fixed at
 * construction, plus locked, active and title, which can change afterwards. activate, lock and
 * setTitle each return the same instance, so they can be chained directly after construction.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

public final class Setting {
    private final long key;
    private final ConstantsHolderB value;
    private final boolean hidden;
    private final boolean enabled;
    private final Anchor category;
    /**
     * Starts false and becomes true only through lock(); nothing here sets it back.
     */
    private boolean locked;
    /**
     * Starts false and becomes true only through activate(); nothing here sets it back.
     */
    private boolean active;
    private String title = StringDecryptor.decrypt("", 721399949);

    public Setting(final long source,
                   final ConstantsHolderB value,
                   final boolean signature,
                   final boolean enabled,
                   final Anchor cheats
    ) {
        key = source;
        this.value = value;
        hidden = signature;
        this.enabled = enabled;
        category = cheats;
    }

    /**
     * Passes five frame values, in order, into the main constructor as key, value, hidden, enabled
     * and category.
     */
    public Setting(final Frame baseFrame) {
        this(baseFrame.isActive(),
                baseFrame.isLocked(),
                baseFrame.isMapFeaturesEnabled(),
                baseFrame.isVisible(),
                baseFrame.getListIndex());
    }

    public Setting activate() {
        active = true;
        return this;
    }

    public Setting lock() {
        locked = true;
        return this;
    }

    public Setting setTitle(final String title) {
        this.title = title;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public long getKey() {
        return key;
    }

    public ConstantsHolderB getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Anchor getCategory() {
        return category;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Delegates to ConstantsHolderB.resolve with the same argument and returns its result
     * unchanged.
     */
    public static ConstantsHolderB resolve(final int min) {
        return ConstantsHolderB.resolve(min);
    }

    public String getTitle() {
        return title;
    }
}
