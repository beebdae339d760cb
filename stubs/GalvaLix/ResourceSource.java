// Stand-in for the game's resource pack interface under the name a pack-list entry uses: the calls it makes on its pack.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface ResourceSource {
    Tag resolve(EntryListener listener, String section) throws IOException;

    BufferedImage loadIcon() throws IOException;

    String getDisplayName();
}
