/*
 * Keeps a list of TextButton entries that is saved to a text file under the game directory, one
 * label and tooltip pair per line. load clears the list and rebuilds it from that file, and
 * creates the file if it does not exist yet. save rewrites the whole file from the current list.
 * Both methods catch every exception and print its stack trace, so a failed read or write leaves
 * the program running.
 */
package GalvaLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import client.core.config.GalvaLix.TextButton;

public class ConfigManager {
    public static ArrayList pending = new ArrayList();
    public static ArrayList entries = new ArrayList();
    public static File configFile = new File((GameClient2.stage().gameDirectory + StringDecryptor.decrypt("", -1813316260) + StringDecryptor.decrypt("", -1637814054) + StringDecryptor.decrypt("", -291282771)));
    public static void save() {
        try {
            PrintWriter writer = new PrintWriter(configFile);
            for(TextButton entry : (ArrayList<TextButton>) entries)
                writer.write(entry.getLabel() + StringDecryptor.decrypt("", 1518533780) + entry.getTooltip() + System.getProperty(StringDecryptor.decrypt("", -1285766221)));
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void load() {
        // The list is cleared before reading, so a missing or unreadable file leaves it empty
        // rather than holding old entries.
        entries.clear();
        try {
            if(configFile.exists()) {
                BufferedReader reader = new BufferedReader(new FileReader(configFile));
                String line;
                while((line = reader.readLine()) != null) {
                    String[] parts = line.split(StringDecryptor.decrypt("", -1506350944));
                    // A line without the separator, such as a blank line, gives fewer than two
                    // parts and is skipped. Any parts after the second are ignored.
                    if(parts.length >= 2) {
                        String label = parts[0];
                        String tooltip = parts[1];

                        entries.add(new TextButton(label, tooltip));
                    }
                }
            } else {
                configFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
