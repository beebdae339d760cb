/*
 * Forwards log calls at four levels to one shared Log4j logger, and every method puts a
 * level-specific prefix from StringDecryptor.decrypt before the text. The overloads with arguments
 * run String.format first, so the message is a format pattern there.
 */
package GalvaLix;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class LogFacade {
    /**
     * Calling getLogger with no arguments names the logger after the calling class, LogFacade.
     */
    private static final Logger logger = LogManager.getLogger();
    private static final String empty = "";

    /**
     * A call with only a message picks this overload over the varargs one, so a percent sign in
     * the text is logged as is.
     */
    public static void error(String message) {
        logger.error(StringDecryptor.decrypt("", -2022450901) + message);
    }

    public static void warn(String message) {
        logger.warn(StringDecryptor.decrypt("", 1218145288) + message);
    }

    public static void info(String message) {
        logger.info(StringDecryptor.decrypt("", -225343182) + message);
    }

    public static void debug(String message) {
        logger.debug(StringDecryptor.decrypt("", -20148561) + message);
    }

    public static void error(String message, Object... args) {
        // A pattern that does not fit the arguments throws IllegalFormatException from
        // String.format before anything is logged.
        String formatted = String.format(message, args);
        logger.error(StringDecryptor.decrypt("", 1911566348) + formatted);
    }

    public static void warn(String message, Object... args) {
        String formatted = String.format(message, args);
        logger.warn(StringDecryptor.decrypt("", -1183093160) + formatted);
    }

    public static void info(String message, Object... args) {
        String formatted = String.format(message, args);
        logger.info(StringDecryptor.decrypt("", -619706386) + formatted);
    }

    public static void debug(String message, Object... args) {
        // Formatting happens even when debug output is turned off, so the cost is paid on every
        // call.
        String formatted = String.format(message, args);
        logger.debug(StringDecryptor.decrypt("", 1137986894) + formatted);
    }
}
