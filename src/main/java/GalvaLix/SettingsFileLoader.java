/*
 * Settings are stored as delimited text lines of panel name, module name, setting name and value,
 * with the tree in parts.panels as the shared state. save reads each line, finds the matching
 * panel, module and setting by case-insensitive name, and applies the fourth field parsed by the
 * setting's type. load writes every setting of every module in the same four-field order that save
 * splits.
 */
package GalvaLix;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SettingsFileLoader
extends Module2 {
    private Logger logger = LogManager.getLogger();

    public SettingsFileLoader(String string, boolean bl, boolean bl2, boolean bl3) {
        super(string, bl, bl2, bl3);
    }

    @Override
    public void save() {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            String string = "";
            while ((string = bufferedReader.readLine()) != null) {
                // Lines without this marker substring are skipped before splitting.
                if (!string.contains(StringDecryptor.decrypt("", 1725180317))) continue;
                // Each line holds panel name, module name, setting name and value
                String[] fields = string.split(StringDecryptor.decrypt("", -94639843));
                // A marked line with fewer than four fields throws ArrayIndexOutOfBoundsException
                // here or below, which reaches the catch.
                for (CategoryPanel panel : (ArrayList<CategoryPanel>) parts.panels) {
                    if (!fields[0].equalsIgnoreCase(panel.name)) continue;
                    for (SettingGroup module : (ArrayList<SettingGroup>) panel.modules) {
                        if (!fields[1].equalsIgnoreCase(module.name)) continue;
                        for (Setting setting : (ArrayList<Setting>) module.settings) {
                            if (fields[2].equalsIgnoreCase(setting.getName())) {
                                // Index settings parse the field as an int, so "3" calls
                                // setIndex(3), and a non-numeric field throws
                                // NumberFormatException.
                                if (setting.valid) {
                                    setting.setIndex(Integer.parseInt(fields[3]));
                                    continue;
                                }
                                if (setting.boolType) {
                                    setting.setValue(Boolean.valueOf(Boolean.parseBoolean(fields[3])));
                                    continue;
                                }
                                // A setting that is neither an index, boolean nor double setting
                                // keeps its current value.
                                if (!setting.doubleType) continue;
                                setting.setValue(Double.valueOf(Double.parseDouble(fields[3])));
                                continue;
                            }
                        }
                    }
                }
            }
            bufferedReader.close();
            // This is logged only after every line has been read without error.
            this.logger.info(new StringBuilder(StringDecryptor.decrypt("", 1005962335)).append(this.getName()).append(StringDecryptor.decrypt("", -749966644)).toString());
        }
        catch (Throwable throwable) {
            // Any failure, including a missing file, leaves save as an unchecked throw.
            throw rethrow(throwable);
        }
    }

    @Override
    public void load() throws FileNotFoundException {
        // Opening the PrintWriter creates or truncates the file before any line is written.
        PrintWriter printWriter = new PrintWriter(this.getFile());
        for (CategoryPanel panel : (ArrayList<CategoryPanel>) parts.panels) {
            for (SettingGroup module : (ArrayList<SettingGroup>) panel.modules) {
                for (Setting setting : (ArrayList<Setting>) module.settings) {
                    // Index settings are written as their int index and others as their value,
                    // matching what save parses.
                    printWriter.println(new StringBuilder(String.valueOf(panel.name)).append(StringDecryptor.decrypt("", -1139460910)).append(module.name).append(StringDecryptor.decrypt("", 641853085)).append(setting.getName()).append(StringDecryptor.decrypt("", 390496641)).append(setting.valid != false ? Integer.valueOf(setting.getIndex()) : setting.getValue()).toString());
                }
            }
        }
        // Lines only reach the file once close flushes the writer.
        printWriter.close();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
