/*
 * Moves module entries between a text file and the shared list in ModuleRegistry2. save() keeps
 * only lines that contain a marker, splits each into a key and a value, appends them as a
 * StringPair and then logs the module name. load() rewrites the file with one line per registered
 * pair, made of key, separator and value.
 */
package GalvaLix;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigFileManager extends Module2 {

	private Logger logger = LogManager.getLogger();

	public ConfigFileManager(String path,boolean c,boolean v,boolean n) {
		super(path,c,v,n);
	}

	/**
	 * Reads the module entries from the file into the registry.
	 */
	@Override
	public void save() {
		try {
			@SuppressWarnings("resource")
			BufferedReader b = new BufferedReader(new FileReader(this.getFile()));
			String l;
			while((l = b.readLine()) != null) {
				// Lines without the decrypted marker are skipped entirely.
				if(l.contains(StringDecryptor.decrypt("",-64973632)))
				{
					String[] s = l.split(StringDecryptor.decrypt("",1286114013));
					// Only the first two split fields are used: a line that yields fewer is
					// dropped, and any extra fields are ignored.
					if(s.length < 2) {
						continue;
					} else {
						StringPair en = new StringPair(s[0],s[1]);
						ModuleRegistry2.getModules().add(en);
					}

				}
			}
			logger.info(new StringBuilder(StringDecryptor.decrypt("",1271730315)).append(this.getName()).append(StringDecryptor.decrypt("",1003212452)).toString());
			b.close();

		} catch(Throwable t) {
			// Any failure, including a checked IOException from reading, leaves through
			// sneakyThrow unwrapped, so save() needs no throws clause.
			throw sneakyThrow(t);
		}

	}

	/**
	 * Writes the registered module entries to the file.
	 */
	@Override
	public void load() throws FileNotFoundException {
		// Building a PrintWriter on a File creates or truncates it, so earlier contents are
		// replaced rather than appended to.
		PrintWriter w = new PrintWriter(this.getFile());
		for(StringPair p : ModuleRegistry2.getModules()) {
			w.println("" + p.getKey() + StringDecryptor.decrypt("",815958019) + p.getValue());
		}
		w.close();

	}

	// rethrows the original throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
