// Replacement for paulscode's sound system configuration: the library to play through, codecs and the logger.
package paulscode.sound;

import java.util.HashMap;
import java.util.Map;

public class SoundSystemConfig {
    public static final Object THREAD_SYNC = new Object();
    static Class<? extends Library> library = Library.class;
    static final Map<String, Class<?>> codecs = new HashMap<>();
    static SoundSystemLogger logger = new SoundSystemLogger();

    /**
     * Replaces the one library; paulscode keeps a list of libraries tried in order.
     */
    public static void addLibrary(Class<? extends Library> libraryClass) throws SoundSystemException {
        if (libraryClass == null) {
            throw new SoundSystemException("library");
        }
        library = libraryClass;
    }

    public static void setCodec(String extension, Class<?> codecClass) throws SoundSystemException {
        if (codecClass == null) {
            throw new SoundSystemException("codec");
        }
        codecs.put(extension, codecClass);
    }

    public static void setLogger(SoundSystemLogger newLogger) {
        logger = newLogger;
    }
}
