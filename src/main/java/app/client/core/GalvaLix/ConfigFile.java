/*
 * Reads and writes a single text setting held in MobSpawner.value, backed by the file from
 * getFile(). Here save() reads the file into that field and load() writes the field back out, so
 * the order of calls decides which side wins. The file layout is one line of the form prefix,
 * delimiter, value.
 */
package app.client.core.GalvaLix;

import client.core.modules.GalvaLix.MobSpawner;
import GalvaLix.*;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigFile
extends Module2 {
    private final Logger LOGGER = LogManager.getLogger();

    public ConfigFile(String name, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        super(name, firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public void save() {
        try {
            StringDecryptor.decrypt("", 1756970084);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            String string = "";
            while ((string = bufferedReader.readLine()) != null) {
                // Each line is split on a delimiter and only the part after it is kept; with
                // several lines, the last one read is the value left in MobSpawner.value.
                String firstPart = string.split(StringDecryptor.decrypt("", 1566914970))[0];
                // A line without the delimiter gives a one-element array, so index 1 throws and
                // the exception goes through the catch below.
                String string2 = string.split(StringDecryptor.decrypt("", -1275199057))[1];
                MobSpawner.value = string2;
            }
            this.LOGGER.info(new StringBuilder().append(StringDecryptor.decrypt("", 1629672724)).append(this.getName()).append(StringDecryptor.decrypt("", -1436825859)).toString());
            bufferedReader.close();
            return;
        }
        catch (Throwable throwable) {
            // Checked exceptions such as IOException from reading leave save() unwrapped, even
            // though save() does not declare them.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void load() throws IOException {
        // FileWriter without the append flag truncates the file, so each call leaves exactly one
        // line in it.
        PrintWriter printWriter = new PrintWriter(new FileWriter(this.getFile()));
        // String.valueOf turns a null field into the text "null" rather than failing.
        printWriter.println(new StringBuilder().append(StringDecryptor.decrypt("", -665673101)).append(String.valueOf(MobSpawner.value).replace(StringDecryptor.decrypt("", -426691059), StringDecryptor.decrypt("", -1962882832))).toString());
        printWriter.close();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is, and the
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
