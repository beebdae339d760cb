/*
 * Defines a setting entry, a subclass of Key, that has an integer range, an icon stack and an
 * optional parent entry. Each construction widens the static range extremes kept on EventBus.
 * register() adds the entry to EventBus.registeredModules after the superclass registration.
 * Setters return this so calls can chain, and resolve() picks an integer or decimal badge format
 * from the integerOnly flag.
 */
package mod.client.nexus.GalvaLix;

import GalvaLix.*;
import app.core.chat.GalvaLix.ChatMessage3;

public class ModuleEntry
extends Key {
    public final int minValue;
    public final int maxValue;
    public final ModuleEntry parent;
    private final String displayName;
    private ModuleValue value3;
    public final ItemStack valueType;
    private boolean integerOnly;
    
    /**
     * Wraps the item in a new ItemStack and delegates to the ItemStack constructor; the BlockState
     * overload below does the same.
     */
    public ModuleEntry(final String id, final String name, final int minValue, final int maxValue, final Item item, final ModuleEntry parent) {
        this(id, name, minValue, maxValue, new ItemStack(item), parent);
    }
    
    public ModuleEntry(final String id, final String name, final int minValue, final int maxValue, final BlockState state, final ModuleEntry parent) {
        this(id, name, minValue, maxValue, new ItemStack(state), parent);
    }
    
    public ModuleEntry(final String id, final String name, final int minValue, final int maxValue, final ItemStack valueType, final ModuleEntry parent) {
        super(id, new ChatMessage3(new StringBuilder(StringDecryptor.decrypt("", 889955574)).append(name).toString()));
        this.valueType = valueType;
        this.displayName = new StringBuilder(StringDecryptor.decrypt("", -1284585227)).append(name).append(StringDecryptor.decrypt("", -1709758271)).toString();
        this.minValue = minValue;
        this.maxValue = maxValue;
        // The four EventBus extremes are updated independently, so after entries with ranges 0..10
        // and 5..20 are built, lowestMinValue is at most 0 and highestMaxValue is at least 20.
        if (minValue < EventBus.lowestMinValue) {
            EventBus.lowestMinValue = minValue;
        }
        if (maxValue < EventBus.lowestMaxValue) {
            EventBus.lowestMaxValue = maxValue;
        }
        if (minValue > EventBus.highestMinValue) {
            EventBus.highestMinValue = minValue;
        }
        if (maxValue > EventBus.highestMaxValue) {
            EventBus.highestMaxValue = maxValue;
        }
        this.parent = parent;
    }
    
    @Override
    public ModuleEntry enable() {
        this.enabled = true;
        return this;
    }
    
    public ModuleEntry setIntegerOnly() {
        this.integerOnly = true;
        return this;
    }
    
    @Override
    public ModuleEntry register() {
        super.register();
        EventBus.registeredModules.add(this);
        return this;
    }
    
    @Override
    public boolean isDeprecated() {
        return true;
    }
    
    @Override
    public KeyValue resolve() {
        final KeyValue resolved = super.resolve();
        // The format is read from the flag when resolve() runs, so setIntegerOnly() must be called
        // before resolve() for the integer format to apply.
        resolved.badges().setFormat(this.isIntegerOnly() ? ChatBadges.INTEGER : ChatBadges.DECIMAL);
        return resolved;
    }
    
    @Override
    public ModuleEntry setTargetType(final Class c) {
        return (ModuleEntry)super.setTargetType(c);
    }
    
    public String getDisplayValue() {
        // Without a ModuleValue the translated display name is returned unchanged; otherwise the
        // value formats that translated name.
        return (this.value3 != null) ? this.value3.format(StringUtil.translate(this.displayName)) : StringUtil.translate(this.displayName);
    }
    
    public ModuleEntry setValue(final ModuleValue value) {
        this.value3 = value;
        return this;
    }
    
    public boolean isIntegerOnly() {
        return this.integerOnly;
    }
}
