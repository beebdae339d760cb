package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;

public class SettingsListenerBase {

    protected final Map entries = Maps.newConcurrentMap();

    public boolean isCounted(RangedSetting setting) {
        int n = 0;
        int counted = n;
        if (this.countOf((RegisteredOption)setting) > 0) {
            counted = 1;
        }
        return counted != 0;
    }

    public boolean isConsistent(RangedSetting setting) {
        boolean consistent = true;
        if (setting.parent != null && !this.isCounted(setting.parent)) {
            consistent = false;
        }
        return consistent;
    }

    // Number of uncounted ancestors above this setting, or 0 if it is counted itself.
    public int chainLength(RangedSetting setting) {
        if (this.isCounted(setting)) {
            return 0;
        }
        int n = 0;
        RangedSetting rangedSetting = setting.parent;
        while (rangedSetting != null && !this.isCounted(rangedSetting)) {
            rangedSetting = rangedSetting.parent;
            ++n;
        }
        return n;
    }

    public void addCount(AbstractCombatModule abstractCombatModule, RegisteredOption registeredOption, int n) {
        if (!registeredOption.isDeprecated() || this.isConsistent((RangedSetting)registeredOption)) {
            this.addToCounter(abstractCombatModule, registeredOption, this.countOf(registeredOption) + n);
        }
    }

    public void addToCounter(AbstractCombatModule abstractCombatModule, RegisteredOption registeredOption, int n) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        if (counter == null) {
            counter = new Counter();
            this.entries.put(registeredOption, counter);
        }
        counter.add(n);
    }

    public int countOf(RegisteredOption registeredOption) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        return counter == null ? 0 : counter.total();
    }

    public JsonWritable getEntry(RegisteredOption registeredOption) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        return counter != null ? counter.getEntry() : null;
    }

    public JsonWritable putEntry(RegisteredOption registeredOption,
                                        JsonWritable jsonWritable) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        if (counter == null) {
            counter = new Counter();
            this.entries.put(registeredOption, counter);
        }
        counter.setEntry(jsonWritable);
        return jsonWritable;
    }
}
