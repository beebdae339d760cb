/*
 * Stores a single string setting, MobSpawner.value, in the module's file. save() reads the file
 * back into the setting and load() writes the setting out to it. Each side applies a string
 * replacement to the value, and any failure while reading is rethrown unchecked.
 */
package GalvaLix;

import client.core.modules.GalvaLix.MobSpawner;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModuleE extends Module2 {

    private final Logger logger = LogManager.getLogger();

    public ModuleE(String name, boolean flagOne, boolean flagTwo, boolean flagThree) {
        super(name, flagOne, flagTwo, flagThree);
    }

    @Override
    public void save() {
        String line;
        try {
            StringDecryptor.decrypt("", 876243006);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            // Each line overwrites MobSpawner.value, so only the last line counts, and an empty
            // file leaves the setting unchanged.
            while ((line = bufferedReader.readLine()) != null) {
                String key = line.split(StringDecryptor.decrypt("", 1601937903))[0];
                // A line without the separator has no element at index 1, and the resulting
                // ArrayIndexOutOfBoundsException goes through the catch below.
                MobSpawner.value = line.split(StringDecryptor.decrypt("", -233320650))[1].replace(StringDecryptor.decrypt("", 1935260296), StringDecryptor.decrypt("", 1833941316));
            }
            bufferedReader.close();
            logger.info(StringDecryptor.decrypt("", -272390630) + this.getName() + StringDecryptor.decrypt("", 1604678106));
        } catch (Throwable t) {
            // rethrow never returns, and the throw is there only so the compiler sees that the
            // block ends.
            throw rethrow(t);
        }
    }

    @Override
    public void load() throws IOException {
        // FileWriter truncates the file, so the previous contents are replaced rather than
        // appended to.
        PrintWriter printWriter = new PrintWriter(new FileWriter(this.getFile()));
        printWriter.println(StringDecryptor.decrypt("", 1639210220) + MobSpawner.value.replace(StringDecryptor.decrypt("", 889132978), StringDecryptor.decrypt("", 268113980)));
        printWriter.close();
    }

    // Throws any throwable without the compiler's checked-exception rules
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
