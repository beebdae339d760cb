/*
 * Offers two static helpers: one classifies the host platform from a lowercased system property,
 * and the other runs a FutureTask synchronously and logs its failures.
 */
package GalvaLix;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.Logger;

public class Environment {
	public static DisplayState2 getPlatform() {
		String s = System.getProperty(StringDecryptor.decrypt("",
       1624556562)).toLowerCase();

		// Checks run in order and the first match wins; two different substrings each lead to
		// LINUX, two more to SOLARIS, and anything unmatched gives UNKNOWN.
		return s.contains(StringDecryptor.decrypt("",
       -2040193158)) ? DisplayState2.WINDOWS
				: s.contains(StringDecryptor.decrypt("",
       -1063641940)) ? DisplayState2.MAC
						: s.contains(StringDecryptor.decrypt("",
       23917234)) ? DisplayState2.LINUX
								: s.contains(StringDecryptor.decrypt("",
       46496651)) ? DisplayState2.LINUX
										: s.contains(StringDecryptor.decrypt("",
       1654068136)) ? DisplayState2.SOLARIS
												: s.contains(StringDecryptor.decrypt("",
       -1928901244)) ? DisplayState2.SOLARIS
														: DisplayState2.UNKNOWN;
	}

	// Runs the task on the calling thread; returns its result, or null if it failed.
	public static Object runTask(FutureTask task, Logger logger) {
		try {
			task.run();
			// Because run() has already completed the task on this thread, get() returns at once
			// with the result or throws.
			return task.get();
		} catch (ExecutionException e) {
			logger.fatal(StringDecryptor.decrypt("",
       1940383691), e);
		} catch (InterruptedException e) {
			logger.fatal(StringDecryptor.decrypt("",
       -1636428241), e);
		}

		return null;
	}

}
