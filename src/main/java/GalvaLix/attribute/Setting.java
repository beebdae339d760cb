/*
 * Holds a named numeric setting with an inverse counterpart and a mutable enabled flag, exposed
 * through SettingValue. Identity rests on the name alone: hashCode and equals both use it. Two
 * settings with different values or inverses are therefore equal when their names match.
 */
package GalvaLix.attribute;

import GalvaLix.StringDecryptor;

public abstract class Setting
        implements SettingValue {

    private final SettingValue inverse;

    private final String name;

    private final double value;

    private boolean enabled;

    protected Setting(SettingValue inverse, String name, double value) {
        this.inverse = inverse;
        this.name = name;
        this.value = value;
        // A null name ends construction with IllegalArgumentException, so hashCode and equals can
        // dereference name freely.
        if (name == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", 146479071));
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this so that enabling can be chained after construction; the flag starts out false.
     */
    public Setting setEnabled(boolean flag) {
        enabled = flag;
        return this;
    }

    @Override
    public SettingValue getInverse() {
        return inverse;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object x) {
        if ((x instanceof SettingValue) && name.equals(((SettingValue) x).getName())) {
            return true;
        } else {
            return false;
        }
    }
}
