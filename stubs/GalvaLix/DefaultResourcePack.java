// Stand-in for the game's built-in resource pack: the game's own assets, read from the class path.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import javax.imageio.ImageIO;

public class DefaultResourcePack implements ResourcePackInfo {
    public InputStream openStream(ResourceLocation location) {
        return DefaultResourcePack.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath());
    }

    public boolean exists(ResourceLocation location) {
        return DefaultResourcePack.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath()) != null;
    }

    public Set listEntries() {
        return Collections.singleton("minecraft");
    }

    /**
     * Always null here, whereas the game's built-in pack reads the asked section from its
     * pack.mcmeta.
     */
    public Tag resolve(EntryListener listener, String section) {
        return null;
    }

    public BufferedImage loadIcon() {
        // The game's jar holds its icon; where it isn't shipped, a blank one stands for it.
        try (InputStream in = DefaultResourcePack.class.getResourceAsStream("/pack.png")) {
            return in == null ? new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB) : ImageIO.read(in);
        } catch (IOException e) {
            return null;
        }
    }

    public String getDisplayName() {
        return "Default";
    }
}
