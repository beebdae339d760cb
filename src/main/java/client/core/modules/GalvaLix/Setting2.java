package client.core.modules.GalvaLix;

import java.util.ArrayList;
import java.util.List;

// A cheat module's setting: a mode out of a list, an on/off value, or a number in a range.
public class Setting2 {

    private final String name;
    private final String description;
    private final Module parent;
    private String mode;
    public String defaultOption;
    private ArrayList options;
    private boolean checked;
    private double value;
    private double min;
    private double max;
    private boolean onlyInt;

    public Setting2(String name, String description, Module parent, String mode, ArrayList options) {
        this(name, description, parent);
        this.mode = defaultOption = mode;
        this.options = options;
    }

    public Setting2(String name, String description, Module parent, boolean checked) {
        this(name, description, parent);
        this.checked = checked;
    }

    public Setting2(String name, String description, Module parent, double value, double min, double max, boolean onlyInt) {
        this(name, description, parent);
        this.value = value;
        this.min = min;
        this.max = max;
        this.onlyInt = onlyInt;
    }

    private Setting2(String name, String description, Module parent) {
        this.name = name;
        this.description = description;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public Module getKey() {
        return parent;
    }

    public boolean isCombo() {
        return options != null;
    }

    public boolean isCheckBox() {
        return options == null && max == min;
    }

    public boolean isSlider() {
        return max != min;
    }

    public String getMode() {
        return mode;
    }

    public String getTimer() {
        return mode;
    }

    public String getDescription() {
        return mode;
    }

    public String getSelected() {
        return mode;
    }

    public void setSelected(String mode) {
        this.mode = mode;
    }

    public ArrayList getOptions() {
        return options;
    }

    public List<String> getEntries() {
        return options;
    }

    public ArrayList getLimit() {
        return options;
    }

    public String getCount() {
        return mode;
    }

    public boolean isLabeled() {
        return isCheckBox();
    }

    public boolean isMultiValue() {
        return isCombo();
    }

    public boolean isNumber() {
        return isSlider();
    }

    public boolean isEnabled() {
        return checked;
    }

    public boolean getValBoolean() {
        return checked;
    }

    public double getCache() {
        return getValue();
    }

    public double getNumberValue() {
        return getValue();
    }

    public double getDoubleValue() {
        return getValue();
    }

    public double getValDouble() {
        return getValue();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getValue() {
        return onlyInt ? (int) value : value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getCurrent() {
        return getValue();
    }

    public double getMinValue() {
        return min;
    }

    public double getMaxValue() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean isInteger() {
        return onlyInt;
    }
}
