// Stand-in for the game's save-format interface: list, read, rename, delete and convert world saves.
package GalvaLix;

import java.util.List;

public interface AuthProvider extends StatusFrame {
    String getName();

    List listEntries();

    void close();

    Frame readFrame(String name);

    void write(String name, String newName);

    boolean canWrite(String name);

    boolean deleteDirectory(String name);

    CacheLocator createCache(String name, boolean players);

    boolean isLocked(String name);

    boolean isHidden(String name);

    boolean validate(String name, InputEvent progress);

    boolean isDirectory(String name);
}
