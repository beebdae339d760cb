/*
 * Keeps module key bindings in the config file as text lines: save() reads the file and gives each
 * named module the key found on its line, while load() rewrites the file with one line per module
 * in the registry. Both methods pass any exception through rethrow, so callers see it unchecked.
 */
package GalvaLix;

import app.client.core.GalvaLix.ConfigFile;
import client.core.modules.GalvaLix.ModuleRegistry;
import client.core.modules.GalvaLix.Module;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

public class KeybindConfig extends ConfigFile {

	private final Logger logger = LogManager.getLogger();

	public KeybindConfig(final String string, boolean ignoreTests, boolean relative, boolean changeable) {
		super(string, ignoreTests, relative, changeable);
	}

	@Override
	public void save() {
		try {
			StringDecryptor.decrypt("", -1572878344);
			BufferedReader bufferedreader = new BufferedReader(new FileReader(super.getFile()));
			String line;

			while ((line = bufferedreader.readLine()) != null) {
				// Only lines holding the marker are parsed; arr[0] is the module name and arr[1]
				// the LWJGL key name.
				if (line.contains(StringDecryptor.decrypt("", 1908509026))) {
					String[] arr = line.split(StringDecryptor.decrypt("", -984537695));
					Module mod = EMPTY_TEXT.getInstance.registry.findByName(arr[0]);
					int kBinds = Keyboard.getKeyIndex(arr[1]);
					// Unknown modules or key names leave the current binding untouched.
					if (mod != null && kBinds != -1) {
						mod.setKey(kBinds);
					}
				}
			}
			bufferedreader.close();
			logger.info(
					StringDecryptor.decrypt("", 376397707) + super.getName() + StringDecryptor.decrypt("", 204221376));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void load() {
		try {
			PrintWriter printwriter = new PrintWriter(new FileWriter(super.getFile()));
			ModuleRegistry manager = EMPTY_TEXT.getInstance.registry;

			String string;
			for (Module mod : (ArrayList<Module>) manager.getModules()) {
				// Negative key codes have no LWJGL name, so a fixed placeholder is written
				// instead.
				string = (mod.getKey() < Keyboard.KEY_NONE) ? StringDecryptor.decrypt("", 1885001809)
						: Keyboard.getKeyName(mod.getKey());
				printwriter.println(mod.getDisplayName() + StringDecryptor.decrypt("", 868542543) + string
						+ StringDecryptor.decrypt("", -1320328886));
			}
			printwriter.close();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any exception unchanged without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets checked exceptions escape without a throws clause.
		throw (T) thrown;
	}
}
