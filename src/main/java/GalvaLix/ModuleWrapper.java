package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Every call goes straight to the AuthProvider given at construction. Nothing is copied or cached
 * here.
 */
public class ModuleWrapper {

    private AuthProvider module;

    public ModuleWrapper(AuthProvider module) {
        this.module = module;
    }

    public String getName() {
        return this.module.getName();
    }

    public boolean hasOption(String name) {
        return this.module.hasOption(name);
    }

    public boolean hasOption(String name, LogSink category) {
        return this.module.hasOption(name, category);
    }

    public boolean isEnabled(String name) {
        return this.module.isEnabled(name);
    }

    public boolean isVisible(String name) {
        return this.module.isVisible(name);
    }

    public boolean isLocked(String name) {
        return this.module.isLocked(name);
    }

    public boolean isActive(String name) {
        return this.module.isActive(name);
    }

    public void setOption(String name, String flag) {
        this.module.setOption(name, flag);
    }

    public void reset() {
        this.module.reset();
    }

    public List getWrapped() {
        // Builds a new list on each call. Adding to or removing from it does not change the
        // provider's options.
        List options = Lists.newArrayList();

        for (SaveSummary opt : (List<SaveSummary>) this.module.getOptions()) {
            options.add(new EntryDescriptor(opt));
        }

        return options;
    }
}
