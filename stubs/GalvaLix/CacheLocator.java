// Stand-in for the game's world save handler: folder, session lock, level data, chunk loader, saved data files.
package GalvaLix;

import java.io.File;

public interface CacheLocator {
    File getDirectory();

    void validateHeader();

    PageData getPageData(Dimension2 dimension);

    Frame loadFrame();

    void saveTagTo(Frame frame, NbtCompound player);

    void saveFrame(Frame frame);

    Store getStore();

    void flush();

    File fileFor(String name);

    String getName();
}
