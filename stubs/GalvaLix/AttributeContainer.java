// Stand-in for the game's attribute instance (the host, not rebuilt): an attribute's base value on one entity and the
// modifiers on it; the value is the base with the modifiers applied, clamped by the attribute.
package GalvaLix;

import GalvaLix.attribute.SettingValue;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeContainer {
    // How the status effects name them: the first takes a modifier off, the second puts it on.
    public void setAttribute(AttributeModifier modifier) {
        removeChild(modifier);
    }

    public void replaceAttribute(AttributeModifier modifier) {
        addChild(modifier);
    }

    private final SettingValue attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeContainer(SettingValue attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getValue();
    }

    public SettingValue getSetting() {
        return this.attribute;
    }

    public double getBaseValue() {
        return this.baseValue;
    }

    public void setBaseValue(double value) {
        this.baseValue = value;
    }

    public void setSetting(double value) {
        setBaseValue(value);
    }

    public Collection<AttributeModifier> getChildren() {
        return this.modifiers.values();
    }

    public AttributeModifier getChild(UUID id) {
        return this.modifiers.get(id);
    }

    public boolean hasModifier(AttributeModifier modifier) {
        return getChild(modifier.getUUID()) != null;
    }

    public void applyModifier(AttributeModifier modifier) {
        addChild(modifier);
    }

    public void removeModifier(AttributeModifier modifier) {
        removeChild(modifier);
    }

    public void addChild(AttributeModifier modifier) {
        this.modifiers.put(modifier.getUUID(), modifier);
    }

    // How the attribute map names them: the first takes a modifier off, the second puts it on.
    public void addModifier(AttributeModifier modifier) {
        removeChild(modifier);
    }

    public void putModifier(AttributeModifier modifier) {
        addChild(modifier);
    }

    public void removeChild(AttributeModifier modifier) {
        this.modifiers.remove(modifier.getUUID());
    }

    public double getValue() {
        double value = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getHealth() == 0) {
                value += modifier.getSpeed();
            }
        }
        double result = value;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getHealth() == 1) {
                result += value * modifier.getSpeed();
            }
        }
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.getHealth() == 2) {
                result *= 1.0 + modifier.getSpeed();
            }
        }
        return this.attribute.scale(result);
    }
}
