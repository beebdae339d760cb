/*
 * Keeps client settings in a text file with one name-value pair per line, joined by a decoded
 * separator. save() reads the file and pushes each value into the matching settings from
 * Client.instance.settingManager. load() truncates the file and writes the current values of those
 * same settings. Both methods must use the same separator so that a written line can be read back.
 */
package app.client.core.GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import GalvaLix.*;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientSettings
extends ConfigFile {
    private final Logger logger = LogManager.getLogger();
    public static ArrayList modules = new ArrayList();

    public ClientSettings(String string, boolean bl, boolean bl2, boolean bl3) {
        super(string, bl, bl2, bl3);
    }

    @Override
    public void save() {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(this.getFile()));
            String string = null;
            // Each line is compared with every setting by case-insensitive name, so one line can
            // update several settings that share a name, and lines that name no setting are
            // ignored.
            while ((string = bufferedReader.readLine()) != null) {
                string.split(StringDecoder.decrypt("", -393451529));
                for (Setting2 setting : (ArrayList<Setting2>) Client.instance.settingManager.getSettings()) {
                    if (!setting.getName().equalsIgnoreCase(string.split(StringDecoder.decrypt("", 292956417))[0])) continue;
                    // Double.valueOf throws on non-numeric text, and that exception ends the whole
                    // read.
                    if (setting.isSlider()) {
                        setting.setValue(Double.valueOf(string.split(StringDecoder.decrypt("", -255744515))[1]).doubleValue());
                    }
                    if (setting.isCheckBox()) {
                        int i = 0;
                        // A checkbox becomes checked only when the value equals the decoded token,
                        // ignoring case; any other value unchecks it.
                        setting.setChecked(string.split(StringDecoder.decrypt("", 383802783))[1].equalsIgnoreCase(StringDecoder.decrypt("", -104349779)));
                    }
                    if (!setting.isCombo()) continue;
                    // An unknown combo value falls back to defaultOption instead of being
                    // rejected.
                    if (!setting.getOptions().contains(string.split(StringDecoder.decrypt("", -1938338303))[1])) {
                        setting.setSelected(setting.defaultOption);
                        continue;
                    }
                    setting.setSelected(string.split(StringDecoder.decrypt("", 460541428))[1]);
                }
            }
            bufferedReader.close();
            this.logger.info(new StringBuilder(StringDecoder.decrypt("", -42819768)).append(this.getName()).append(StringDecoder.decrypt("", -479163761)).toString());
        }
        catch (Throwable throwable) {
            // Checked exceptions such as IOException leave save() without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void load() throws IOException {
        // FileWriter empties the file first, so only the settings written below remain in it.
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(this.getFile()));
        for (Setting2 setting : (ArrayList<Setting2>) Client.instance.settingManager.getSettings()) {
            // Combo is tested first, so a setting that reports several types writes only one line;
            // settings of no listed type are skipped.
            if (setting.isCombo()) {
                bufferedWriter.write(new StringBuilder(String.valueOf(setting.getName())).append(StringDecoder.decrypt("", -1917072939)).append(setting.getSelected()).toString());
                bufferedWriter.newLine();
                continue;
            }
            if (setting.isCheckBox()) {
                bufferedWriter.write(new StringBuilder(String.valueOf(setting.getName())).append(StringDecoder.decrypt("", 48986627)).append(setting.isChecked()).toString());
                bufferedWriter.newLine();
                continue;
            }
            if (!setting.isSlider()) continue;
            bufferedWriter.write(new StringBuilder(String.valueOf(setting.getName())).append(StringDecoder.decrypt("", 605674042)).append(setting.getValue()).toString());
            bufferedWriter.newLine();
        }
        bufferedWriter.flush();
        bufferedWriter.close();
    }

    /**
     * T is inferred as RuntimeException at the call site, so no declaration is required, yet the
     * unchecked cast throws the original throwable unchanged; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
