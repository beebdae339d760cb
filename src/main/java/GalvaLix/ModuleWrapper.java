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
        return this.module.isHidden(name);
    }

    public boolean hasOption(String name, InputEvent category) {
        return this.module.validate(name, category);
    }

    public boolean isEnabled(String name) {
        return this.module.canWrite(name);
    }

    public boolean isVisible(String name) {
        return this.module.isDirectory(name);
    }

    public boolean isLocked(String name) {
        return this.module.isLocked(name);
    }

    public boolean isActive(String name) {
        return this.module.deleteDirectory(name);
    }

    public void setOption(String name, String flag) {
        this.module.write(name, flag);
    }

    public void reset() {
        this.module.close();
    }

    public List getWrapped() {
        // Builds a new list on each call. Adding to or removing from it does not change the
        // provider's options.
        List options = Lists.newArrayList();

        for (SaveSummary opt : (List<SaveSummary>) this.module.listEntries()) {
            options.add(new EntryDescriptor(opt));
        }

        return options;
    }
}
