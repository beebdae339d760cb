/*
 * Holds a set of optional style values (an option, five boolean switches, an event, an attribute
 * and a text), where each unset value is looked up through a chain of parents and finally in a
 * shared default style. Every public setter stores its own value, clears the cached formatting
 * string and returns this, so calls can be chained. Passing null to a setter makes that value
 * inherited again. getFormatting builds a string from the resolved option and the enabled
 * switches, and caches it only for styles without a parent. equals and hashCode work on resolved
 * values, while the static accessors reach the own fields directly without resolving.
 */
package main.core.shared.GalvaLix;

import GalvaLix.*;

public class ComponentStyle {
    /**
     * The next style asked for any value this one leaves null; null here means falling back to
     * DEFAULT. The chain must end without a loop, or an unset value recurses without end.
     */
    private ComponentStyle parent;
    /**
     * Each own value below is null when unset and the getters then inherit it, which is why the
     * switches are boxed Boolean rather than boolean.
     */
    private BooleanOptions option;
    private Boolean minecraftEnabled;
    private Boolean configDefaultsEnabled;
    private Boolean flag;
    private Boolean moduleRegistryEnabled;
    private Boolean moveStateEnabled;
    private ModeEntry event;
    private OptionAttribute attribute;
    private String text;
    // Result of getFormatting() for a style without parent (a parent's changes would leave it stale), cleared by invalidate()
    private String cachedFormatting;
    // Used for every value that neither this style nor a parent sets
    private static final ComponentStyle DEFAULT = new DefaultValues();


    /**
     * Returns the own value if set, else the parent's resolved value, which may come from its own
     * parent in turn, ending at DEFAULT. The boolean getters below follow the same rule and unbox
     * only the resolved value.
     */
    public BooleanOptions getOption() {
        return option == null ? orDefault().getOption() : option;
    }

    public boolean isMinecraftEnabled() {
        return minecraftEnabled == null ? orDefault().isMinecraftEnabled() : minecraftEnabled.booleanValue();
    }

    public boolean isConfigDefaultsEnabled() {
        return configDefaultsEnabled == null ? orDefault().isConfigDefaultsEnabled() : configDefaultsEnabled.booleanValue();
    }

    public boolean isModuleRegistryEnabled() {
        return moduleRegistryEnabled == null ? orDefault().isModuleRegistryEnabled() : moduleRegistryEnabled.booleanValue();
    }

    public boolean flag() {
        return flag == null ? orDefault().flag() : flag.booleanValue();
    }

    public boolean isMoveStateEnabled() {
        return moveStateEnabled == null ? orDefault().isMoveStateEnabled() : moveStateEnabled.booleanValue();
    }

    // True when this style sets none of its own values
    public boolean isEmpty() {
        // Only own fields are checked and the parent is ignored, so a style with a parent but no
        // own values counts as empty.
        if (minecraftEnabled == null && configDefaultsEnabled == null && moduleRegistryEnabled == null && flag == null && moveStateEnabled == null && option == null && event == null && attribute == null && text == null) {
            return true;
        }
        return false;
    }

    public ModeEntry event() {
        return event == null ? orDefault().event() : event;
    }

    public OptionAttribute attribute() {
        return attribute == null ? orDefault().attribute() : attribute;
    }

    public String text() {
        return text == null ? orDefault().text() : text;
    }

    /**
     * Null clears the own value so that getOption inherits again; invalidate keeps a cached string
     * from outliving the change.
     */
    public ComponentStyle setOption(BooleanOptions option) {
        this.option = option;
        invalidate();
        return this;
    }

    public ComponentStyle setMinecraftEnabled(Boolean minecraftEnabled) {
        this.minecraftEnabled = minecraftEnabled;
        invalidate();
        return this;
    }

    public ComponentStyle setConfigDefaultsEnabled(Boolean configDefaultsEnabled) {
        this.configDefaultsEnabled = configDefaultsEnabled;
        invalidate();
        return this;
    }

    public ComponentStyle setModuleRegistryEnabled(Boolean moduleRegistryEnabled) {
        this.moduleRegistryEnabled = moduleRegistryEnabled;
        invalidate();
        return this;
    }

    public ComponentStyle setFlag(Boolean flag) {
        this.flag = flag;
        invalidate();
        return this;
    }

    public ComponentStyle setMoveStateEnabled(Boolean moveStateEnabled) {
        this.moveStateEnabled = moveStateEnabled;
        invalidate();
        return this;
    }

    public ComponentStyle setEvent(ModeEntry event) {
        this.event = event;
        invalidate();
        return this;
    }

    public ComponentStyle setAttribute(OptionAttribute attribute) {
        this.attribute = attribute;
        invalidate();
        return this;
    }

    public ComponentStyle setText(String text) {
        this.text = text;
        invalidate();
        return this;
    }

    /**
     * Invalidating matters here: a style without a parent may have cached its string, and once it
     * has a parent that string would ignore the newly inherited values.
     */
    public ComponentStyle setParent(ComponentStyle parent) {
        this.parent = parent;
        invalidate();
        return this;
    }

    public String getFormatting() {
        // Only a style without a parent ever stores a cache, so for styles with a parent this
        // check always fails and the string is rebuilt.
        if (cachedFormatting != null) {
            return cachedFormatting;
        }
        if (isEmpty()) {
            // An empty style adds nothing of its own, so it takes its parent's string as is, which
            // the parent may have cached. With no parent, the result of StringDecoder.decrypt is
            // returned and nothing is cached.
            return parent != null ? parent.getFormatting() : StringDecoder.decrypt("", 302222301);
        }
        // The option's text comes first, then one marker per enabled switch, in a fixed order that
        // puts MOVE_STATE before MODULE_REGISTRY. For example, option X with only minecraftEnabled
        // and flag resolving true gives X, then MINECRAFT, then FLAG.
        StringBuilder sb = new StringBuilder();
        if (getOption() != null)
            sb.append(getOption());
        if (isMinecraftEnabled())
            sb.append(BooleanOptions.MINECRAFT);
        if (isConfigDefaultsEnabled())
            sb.append(BooleanOptions.CONFIG_DEFAULTS);
        if (flag())
            sb.append(BooleanOptions.FLAG);
        if (isMoveStateEnabled())
            sb.append(BooleanOptions.MOVE_STATE);
        if (isModuleRegistryEnabled())
            sb.append(BooleanOptions.MODULE_REGISTRY);
        String str = sb.toString();
        // Caching is limited to styles without a parent because setters on a parent clear only the
        // parent's cache, so a child's cached string would not follow the parent's changes.
        if (parent == null)
            cachedFormatting = str;
        return str;
    }

    /**
     * Goes up only one step; the recursion through the parent's getters does the rest of the walk.
     */
    private ComponentStyle orDefault() {
        return parent == null ? DEFAULT : parent;
    }

    @Override
    public String toString() {
        // The option and the five switches are printed as raw own values (null when inherited),
        // while event, attribute and text are printed resolved. The parent itself appears only as
        // true or false.
        return new StringBuilder(StringDecoder.decrypt("", 76398089)).append(parent != null).append(StringDecoder.decrypt("", -326520695)).append(option).append(StringDecoder.decrypt("", 552457967)).append(minecraftEnabled).append(StringDecoder.decrypt("", -1922691744)).append(configDefaultsEnabled).append(StringDecoder.decrypt("", 82425321)).append(flag).append(StringDecoder.decrypt("", -2069394022)).append(moveStateEnabled).append(StringDecoder.decrypt("", 1428765049)).append(event()).append(StringDecoder.decrypt("", 1570600271)).append(attribute()).append(StringDecoder.decrypt("", -248644587)).append(text()).append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentStyle)) {
            return false;
        }
        ComponentStyle fieldStyle = (ComponentStyle) o;
        // Resolved values are compared, so styles with different parents or own values are equal
        // when they resolve alike. The option is compared with ==, and event, attribute and text
        // null-safely with equals.
        if (isMinecraftEnabled() == fieldStyle.isMinecraftEnabled() && getOption() == fieldStyle.getOption() && isConfigDefaultsEnabled() == fieldStyle.isConfigDefaultsEnabled() && isMoveStateEnabled() == fieldStyle.isMoveStateEnabled() && isModuleRegistryEnabled() == fieldStyle.isModuleRegistryEnabled() && flag() == fieldStyle.flag() && (event() != null ? event().equals(fieldStyle.event()) : fieldStyle.event() == null) && (attribute() != null ? attribute().equals(fieldStyle.attribute()) : fieldStyle.attribute() == null) && (text() != null ? text().equals(fieldStyle.text()) : fieldStyle.text() == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same resolved values as equals with the usual multiplier 31, so equal
        // styles hash alike. A null option, event, attribute or text adds 0.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (getOption() != null ? getOption().hashCode() : 0) + Boolean.hashCode(isMinecraftEnabled())) + Boolean.hashCode(isConfigDefaultsEnabled())) + Boolean.hashCode(flag())) + Boolean.hashCode(isModuleRegistryEnabled())) + Boolean.hashCode(isMoveStateEnabled())) + (event() != null ? event().hashCode() : 0)) + (attribute() != null ? attribute().hashCode() : 0)) + (text() != null ? text().hashCode() : 0);
    }

    // Copies the own values and the parent link, without resolving inherited values
    public ComponentStyle copy() {
        // cachedFormatting is not copied, so the copy rebuilds its string on first use. The field
        // values and the parent are shared references.
        ComponentStyle newStyle = new ComponentStyle();
        newStyle.minecraftEnabled = this.minecraftEnabled;
        newStyle.configDefaultsEnabled = this.configDefaultsEnabled;
        newStyle.moduleRegistryEnabled = this.moduleRegistryEnabled;
        newStyle.flag = this.flag;
        newStyle.moveStateEnabled = this.moveStateEnabled;
        newStyle.option = this.option;
        newStyle.event = this.event;
        newStyle.attribute = this.attribute;
        newStyle.parent = this.parent;
        newStyle.text = this.text;
        return newStyle;
    }

    // Copies the resolved values (including inherited ones) into a style without parent
    public ComponentStyle copyBoxed() {
        // Every switch gets a non-null value, so the copy's switches no longer depend on any
        // parent or on DEFAULT. An option, event, attribute or text that resolves to null stays
        // null here and still falls back to DEFAULT.
        ComponentStyle currentPart = new ComponentStyle();
        currentPart.setMinecraftEnabled(Boolean.valueOf(isMinecraftEnabled()));
        currentPart.setConfigDefaultsEnabled(Boolean.valueOf(isConfigDefaultsEnabled()));
        currentPart.setModuleRegistryEnabled(Boolean.valueOf(isModuleRegistryEnabled()));
        currentPart.setFlag(Boolean.valueOf(flag()));
        currentPart.setMoveStateEnabled(Boolean.valueOf(isMoveStateEnabled()));
        currentPart.setOption(getOption());
        currentPart.setEvent(event());
        currentPart.setAttribute(attribute());
        currentPart.setText(text());
        return currentPart;
    }

    /**
     * Clears only this style's cache; styles with this one as parent have nothing to clear, since
     * styles with a parent never cache.
     */
    public void invalidate() {
        this.cachedFormatting = null;
    }

    // Direct access to the own, non-inherited values
    static void setRawMinecraftEnabled(ComponentStyle obj, Boolean value) {
        // Writes the own field without calling invalidate, so any cached formatting string is kept
        // as is; the other setRaw methods do the same.
        obj.minecraftEnabled = value;
    }

    static void setRawConfigDefaultsEnabled(ComponentStyle obj, Boolean value) {
        obj.configDefaultsEnabled = value;
    }

    static void setRawFlag(ComponentStyle obj, Boolean value) {
        obj.flag = value;
    }

    static void setRawModuleRegistryEnabled(ComponentStyle obj, Boolean value) {
        obj.moduleRegistryEnabled = value;
    }

    static void setRawMoveStateEnabled(ComponentStyle obj, Boolean value) {
        obj.moveStateEnabled = value;
    }

    static void setRawOption(ComponentStyle obj, BooleanOptions value) {
        obj.option = value;
    }

    static void setRawText(ComponentStyle obj, String value) {
        obj.text = value;
    }

    static void setRawEvent(ComponentStyle obj, ModeEntry value) {
        obj.event = value;
    }

    static void setRawAttribute(ComponentStyle obj, OptionAttribute value) {
        obj.attribute = value;
    }

    /**
     * Returns the own field, which is null when the value is inherited, unlike isMinecraftEnabled,
     * which resolves it.
     */
    static Boolean getRawMinecraftEnabled(ComponentStyle obj) {
        return obj.minecraftEnabled;
    }

    static Boolean getRawConfigDefaultsEnabled(ComponentStyle obj) {
        return obj.configDefaultsEnabled;
    }

    static Boolean getRawFlag(ComponentStyle obj) {
        return obj.flag;
    }

    static Boolean getRawModuleRegistryEnabled(ComponentStyle obj) {
        return obj.moduleRegistryEnabled;
    }

    static Boolean getRawMoveStateEnabled(ComponentStyle obj) {
        return obj.moveStateEnabled;
    }

    static BooleanOptions getRawOption(ComponentStyle obj) {
        return obj.option;
    }

    static String getRawText(ComponentStyle obj) {
        return obj.text;
    }

    static ModeEntry getRawEvent(ComponentStyle obj) {
        return obj.event;
    }

    static OptionAttribute getRawAttribute(ComponentStyle obj) {
        return obj.attribute;
    }

    // The names the game's other files call these by.
    public ComponentStyle setParentStyle(ComponentStyle parent) { return setParent(parent); }
    public ComponentStyle snapshot() { return copy(); }
    /**
     * Same as snapshot: both return copy, which keeps the parent link.
     */
    public ComponentStyle releaseBallast() { return copy(); }
    public ComponentStyle setColor(BooleanOptions color) { return setOption(color); }
    public ComponentStyle setValue(BooleanOptions color) { return setOption(color); }
    public ComponentStyle setFormat(BooleanOptions color) { return setOption(color); }
    /**
     * The overload is picked by argument type: a BooleanOptions goes to the option, an
     * OptionAttribute to the attribute.
     */
    public ComponentStyle setValue(OptionAttribute attribute) { return setAttribute(attribute); }
    public ComponentStyle setBadges(BooleanOptions color) { return setOption(color); }
    public ComponentStyle addSetting(BooleanOptions color) { return setOption(color); }
    public ComponentStyle setClickAction(ModeEntry event) { return setEvent(event); }
    public ComponentStyle setHoverAction(OptionAttribute attribute) { return setAttribute(attribute); }
    /**
     * Sets the flag switch, which flag() reads and getFormatting shows as FLAG.
     */
    public ComponentStyle setEnabled(Boolean underlined) { return setFlag(underlined); }
    /**
     * Sets the configDefaultsEnabled switch, shown as CONFIG_DEFAULTS in getFormatting.
     */
    public ComponentStyle setEmphasis(Boolean italic) { return setConfigDefaultsEnabled(italic); }
    /**
     * Both isDefault and isExtra report isEmpty, so only own values are checked.
     */
    public boolean isDefault() { return isEmpty(); }
    public boolean isExtra() { return isEmpty(); }
    /**
     * These static writers change own fields directly, like the setRaw methods, without clearing
     * the cache.
     */
    public static void setFlagA(ComponentStyle obj, Boolean value) { obj.minecraftEnabled = value; }
    public static void setFlagB(ComponentStyle obj, Boolean value) { obj.configDefaultsEnabled = value; }
    public static void setFlagC(ComponentStyle obj, Boolean value) { obj.flag = value; }
    public static void setFlagD(ComponentStyle obj, Boolean value) { obj.moduleRegistryEnabled = value; }
    public static void setFlagE(ComponentStyle obj, Boolean value) { obj.moveStateEnabled = value; }
    public static void setBadges(ComponentStyle obj, BooleanOptions value) { obj.option = value; }
    public static void setLabel(ComponentStyle obj, String value) { obj.text = value; }
    public static void setPrimaryEntry(ComponentStyle obj, ModeEntry value) { obj.event = value; }
    public static void setBinding(ComponentStyle obj, OptionAttribute value) { obj.attribute = value; }
    /**
     * getFlagB through getFlagF read, in order, the fields that setFlagA through setFlagE write,
     * so the letters are shifted by one.
     */
    public static Boolean getFlagB(ComponentStyle obj) { return obj.minecraftEnabled; }
    public static Boolean getFlagC(ComponentStyle obj) { return obj.configDefaultsEnabled; }
    public static Boolean getFlagD(ComponentStyle obj) { return obj.flag; }
    public static Boolean getFlagE(ComponentStyle obj) { return obj.moduleRegistryEnabled; }
    public static Boolean getFlagF(ComponentStyle obj) { return obj.moveStateEnabled; }
    /**
     * These four return the own option, text, event and attribute, each null when inherited.
     */
    public static BooleanOptions getExtra(ComponentStyle obj) { return obj.option; }
    public static String getSettings(ComponentStyle obj) { return obj.text; }
    public static ModeEntry getPrimaryEntry(ComponentStyle obj) { return obj.event; }
    public static OptionAttribute getSecondaryEntry(ComponentStyle obj) { return obj.attribute; }
}
