/*
 * Persists which entries in ClientCore.instance.modules are enabled, one line per module: its
 * name, a separator and a state token. save() reads the file from getFile() and sets each module's
 * enabled flag. load() rewrites that file from the current module list. The two methods share only
 * that file and the module registry.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PairFileStore extends Module2 {
    private final Logger logger;
    
    public PairFileStore(final String name, final boolean z, final boolean b, final boolean b2) {
        super(name, z, b, b2);
        this.logger = LogManager.getLogger();
    }
    
    @Override
    public void save() {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            String line = StringDecryptor.decrypt("", -1492210624);
            // Each line is checked against every module, so a module named on several lines keeps
            // the state from the last one. A module's flag is set true only when the second field
            // equals the fixed token; any other value disables it.
            while ((line = bufferedReader.readLine()) != null) {
        		for (final Module next : (List<Module>) ClientCore.instance.modules.getModules()) {
        			if (line.split(StringDecryptor.decrypt("", 321485608))[0].equalsIgnoreCase(next.getName())) {
        				next.setEnabled(line.split(StringDecryptor.decrypt("", -1053053418))[1].equalsIgnoreCase(StringDecryptor.decrypt("", -1963911375)));
        			}
        		}
            }
            bufferedReader.close();
            logger.info(new StringBuilder(StringDecryptor.decrypt("", -1399739962)).append(this.getName()).append(StringDecryptor.decrypt("", 729772058)).toString());
        }
        catch (Throwable t) {
            // Any failure, such as an I/O error or a line with no separator, leaves save()
            // unchecked through rethrow$, even though save() declares no exception.
            throw rethrow$(t);
        }
    }
    
    @Override
    public void load() throws IOException {
        // FileWriter truncates the file first, so lines for modules no longer in the registry are
        // dropped.
        PrintWriter printWriter = new PrintWriter(new FileWriter(this.getFile()));
        String s2;
        StringDecryptor.decrypt("", -1831818699);
        StringDecryptor.decrypt("", 478431561);
        for (final Module module : (List<Module>) ClientCore.instance.modules.getModules()) {
        	final String name = module.getName();
        	s2 = (module.isEnabled() ? StringDecryptor.decrypt("", -1872263537) : StringDecryptor.decrypt("", -1841506660));
        	printWriter.println(String.valueOf(new StringBuilder(String.valueOf(name)).append(StringDecryptor.decrypt("", -688198742)).append(s2)));
        }

        printWriter.close();
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T)t;
    }
}
