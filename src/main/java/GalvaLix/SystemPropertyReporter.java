/*
 * Builds a short text from three system property values, recomputing it on each call, with every
 * property name and separator decoded through StringDecoder.decrypt.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class SystemPropertyReporter implements Callable
{
    private static final String EMPTY = "";
    /**
     * Held from construction; call never reads it.
     */
    final CrashReport source;
    
    SystemPropertyReporter(final CrashReport errorReport) {
        this.source = errorReport;
    }
    
    // Joins three system properties, separated by encoded separator strings.
    @Override
    public String call() {
        // An unset property makes System.getProperty return null, which the concatenation writes
        // as the text null instead of throwing.
        return System.getProperty(StringDecoder.decrypt(SystemPropertyReporter.EMPTY, 1108237645)) + StringDecoder.decrypt(SystemPropertyReporter.EMPTY, -346233232) + System.getProperty(StringDecoder.decrypt(SystemPropertyReporter.EMPTY, 496086803)) + StringDecoder.decrypt(SystemPropertyReporter.EMPTY, 1588251523) + System.getProperty(StringDecoder.decrypt(SystemPropertyReporter.EMPTY, 918811094));
    }
}
