// Stand-in for the game's resource pack base: a pack on disk whose files are found by resource location, with its pack.mcmeta and pack.png.
package GalvaLix;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import org.apache.logging.log4j.LogManager;

public abstract class AbstractResourcePack implements ResourcePackInfo {
    protected final File root;

    public AbstractResourcePack(File root) {
        this.root = root;
    }

    public File getRoot() {
        return root;
    }

    protected abstract InputStream openResource(String name) throws IOException;

    protected abstract boolean resourceExists(String name);

    public abstract java.util.Set listDirectoryNames();

    private static String nameOf(ResourceLocation location) {
        return "assets/" + location.getNamespace() + "/" + location.getPath();
    }

    protected String toResourceName(File base, File file) {
        return base.toURI().relativize(file.toURI()).getPath();
    }

    protected static void warnInvalidName(String name) {
        LogManager.getLogger().warn("Ignored non-lower-case namespace: " + name);
    }

    public InputStream openStream(ResourceLocation location) {
        // An absent or unreadable file gives null here; the game's throws the IOException.
        try {
            return openResource(nameOf(location));
        } catch (IOException e) {
            return null;
        }
    }

    public boolean exists(ResourceLocation location) {
        return resourceExists(nameOf(location));
    }

    public java.util.Set listEntries() {
        return listDirectoryNames();
    }

    // The section of pack.mcmeta, read by the serialiser registered for it; an unreadable file fails as the game's does.
    public Tag resolve(EntryListener listener, String section) {
        try (InputStream in = openResource("pack.mcmeta")) {
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return listener.fromJson(section, json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public BufferedImage loadIcon() {
        // Gives null on failure; the game's throws the IOException.
        try (InputStream in = openResource("pack.png")) {
            return ImageIO.read(in);
        } catch (IOException e) {
            return null;
        }
    }

    public String getDisplayName() {
        return root.getName();
    }
}
