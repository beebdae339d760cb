/*
 * Base for named modules that each own one file, placed in the modules, config or data directory
 * as the constructor flags choose. The file name is the module name plus a decoded suffix.
 * Subclasses supply save and load, and the constructor may call load itself.
 */
package GalvaLix;

import java.io.File;
import java.io.IOException;

public abstract class Module2
{
    private File file;
    private String name;
    private boolean persistent;
    
    public Module2(final String name, final boolean root, final boolean config, final boolean persistent) {
        this.name = name;
        this.persistent = persistent;
        // root is checked first, so it wins when root and config are both true. The data directory
        // is used only when both are false.
        if (root) {
            this.file = new File(ModuleManager2.getModulesDirectory(), String.valueOf(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(name))).append(StringDecoder.decrypt("", 112850208)))));
        }
        else if (config) {
            this.file = new File(ModuleManager2.getConfigDirectory(), String.valueOf(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(name))).append(StringDecoder.decrypt("", -1913054569)))));
        }
        else {
            this.file = new File(ModuleManager2.getDataDirectory(), String.valueOf(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(name))).append(StringDecoder.decrypt("", 2144396234)))));
        }
        if (!this.file.exists()) {
            try {
                // This runs the subclass's load from inside this constructor. Any exception is
                // printed and swallowed, so construction still completes.
                this.load();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public File getFile() {
        return this.file;
    }
    
    private boolean isPersistent() {
        return this.persistent;
    }
    
    public String getName() {
        return this.name;
    }
    
    public abstract void save();
    
    public abstract void load() throws IOException;
    
    /**
     * This static helper lets other code read the private persistence flag.
     */
    static boolean isPersistentOf(final Module2 m2) {
        return m2.isPersistent();
    }
}
