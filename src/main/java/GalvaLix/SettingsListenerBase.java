/*
 * Keeps a Counter per key in a concurrent map, creating each one on first write, and treats a
 * setting as counted when its total is positive. A setting is consistent when it has no parent or
 * its parent is counted, and addCount skips deprecated keys that are not consistent. Each Counter
 * also holds one JsonWritable, set by putEntry and read by getEntry.
 */
package GalvaLix;

import mod.client.nexus.GalvaLix.ModuleEntry;

import com.google.common.collect.Maps;

import java.util.Map;

public class SettingsListenerBase {

    /**
     * Absent keys read as count 0 and entry null.
     */
    protected final Map entries = Maps.newConcurrentMap();

    public boolean isCounted(ModuleEntry setting) {
        int n = 0;
        int counted = n;
        if (this.countOf((Key)setting) > 0) {
            counted = 1;
        }
        return counted != 0;
    }

    public boolean isConsistent(ModuleEntry setting) {
        boolean consistent = true;
        // Only the direct parent is checked, not the whole chain.
        if (setting.parent != null && !this.isCounted(setting.parent)) {
            consistent = false;
        }
        return consistent;
    }

    // Number of uncounted ancestors above this setting, or 0 if it is counted itself.
    public int chainLength(ModuleEntry setting) {
        if (this.isCounted(setting)) {
            return 0;
        }
        int n = 0;
        ModuleEntry rangedSetting = setting.parent;
        // With parent and grandparent uncounted and the next ancestor counted, n ends at 2.
        while (rangedSetting != null && !this.isCounted(rangedSetting)) {
            rangedSetting = rangedSetting.parent;
            ++n;
        }
        return n;
    }

    public void addCount(PlayerEntity abstractCombatModule, Key registeredOption, int n) {
        // A deprecated key must also be a ModuleEntry because of the cast.
        if (!registeredOption.isDeprecated() || this.isConsistent((ModuleEntry)registeredOption)) {
            // Current total 3 and n 2 pass 5 to addToCounter.
            this.addToCounter(abstractCombatModule, registeredOption, this.countOf(registeredOption) + n);
        }
    }

    public void addToCounter(PlayerEntity abstractCombatModule, Key registeredOption, int n) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        if (counter == null) {
            counter = new Counter();
            this.entries.put(registeredOption, counter);
        }
        counter.add(n);
    }

    public int countOf(Key registeredOption) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        return counter == null ? 0 : counter.total();
    }

    public JsonWritable getEntry(Key registeredOption) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        return counter != null ? counter.getEntry() : null;
    }

    public JsonWritable putEntry(Key registeredOption,
                                        JsonWritable jsonWritable) {
        Counter counter = (Counter)this.entries.get(registeredOption);
        if (counter == null) {
            counter = new Counter();
            this.entries.put(registeredOption, counter);
        }
        counter.setEntry(jsonWritable);
        // Returns the argument itself, not any earlier entry.
        return jsonWritable;
    }

    // The count under the names the statistics screen's lists read it by.
    public int random(Key key) {
        return countOf(key);
    }

    public int getStringWidth(Key key) {
        return countOf(key);
    }

    public int position(Key key) {
        return countOf(key);
    }
}
