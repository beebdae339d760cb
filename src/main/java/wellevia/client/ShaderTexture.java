/*
 * Loads an image texture from a path and registers it together with two flags read from an
 * optional JSON companion resource. load drops the previous texture, reads the image, then asks
 * parseConfig for the flags. The companion path is the image path plus a fixed suffix. parseConfig
 * deserializes through one static adapter registry, built once at class load and shared by every
 * instance. A missing, unparsable or null-yielding config falls back to both flags false, so only
 * the image itself is required.
 */
package wellevia.client;

import GalvaLix.DataNode;
import GalvaLix.ElementList;
import GalvaLix.EntryListener;
import GalvaLix.LogFacade;
import GalvaLix.FlaggedList;
import GalvaLix.RgbCurves;
import GalvaLix.EntryEvents;
import GalvaLix.CurveDeserializer;
import GalvaLix.ModelOptionsAdapter;
import GalvaLix.ItemListAdapter;
import GalvaLix.ResourceLoader2;
import GalvaLix.EntrySetDeserializer;
import GalvaLix.TextureMetadataSection;
import GalvaLix.StringDecryptor;
import GalvaLix.Texture2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;

public class ShaderTexture extends Texture2 {
    private String path;

    private static final EntryListener settings = createSettings();

    public ShaderTexture(String path) {
        this.path = path;
    }

    @Override
    public void load(ResourceLoader2 manager) {
        try {
            // Runs before anything is read, so a repeated load starts from no texture.
            deleteTexture();

            InputStream in = RenderHelper.openResource(this.path);
            // A missing image is an error, unlike a missing config, which parseConfig tolerates.
            if (in == null) throw new FileNotFoundException(StringDecryptor.decrypt("", -1178376554) + this.path);

            try {
                BufferedImage image = EntryEvents.readImage(in);
                FlaggedList config = parseConfig();
                EntryEvents.register(getName(), image, config.isEnabled(), config.isVisible());
            } finally {
                // Closes the image stream even when reading, parsing or registering throws.
                IOUtils.closeQuietly(in);
            }
        } catch (Throwable undeclared) {
            // Passes checked exceptions, such as the FileNotFoundException above, through
            // unchanged without load declaring them.
            throw rethrow$(undeclared);
        }
    }

    private FlaggedList parseConfig() {
        final String glsl = StringDecryptor.decrypt("", 1526545235);
        final String error = StringDecryptor.decrypt("", -1462235683);

        String json = this.path + glsl;
        InputStream in = RenderHelper.openResource(json);
        // No companion resource gives the defaults: both flags false and an empty list.
        if (in == null) return new FlaggedList(false, false, new ArrayList<>());

        EntryListener setting = ShaderTexture.settings;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        try {
            JsonObject object = new JsonParser().parse(reader).getAsJsonObject();
            FlaggedList config = (FlaggedList) setting.fromJson(error, object);

            // fromJson may yield null, which also falls back to the defaults.
            if (config != null) return config;

            return new FlaggedList(false, false, new ArrayList<>());
        } catch (RuntimeException err) {
            LogFacade.warn(StringDecryptor.decrypt("", -2047556382) + json);
            LogFacade.warn(err.getClass().getName() + StringDecryptor.decrypt("", -548227848) + err.getMessage());
            return new FlaggedList(false, false, new ArrayList<>());
        } finally {
            // Closing the reader also closes in, so the second quiet close is harmless.
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(in);
        }
    }

    private static EntryListener createSettings() {
        // Each adapter is paired with the type it handles; the FlaggedList adapter produces the
        // value parseConfig casts.
        EntryListener settings = new EntryListener();
        settings.registerAdapter(new ModelOptionsAdapter(), FlaggedList.class);
        settings.registerAdapter(new CurveDeserializer(), RgbCurves.class);
        settings.registerAdapter(new ItemListAdapter(), TextureMetadataSection.class);
        settings.registerAdapter(new DataNode.Serializer(), DataNode.class);
        settings.registerAdapter(new EntrySetDeserializer(), ElementList.class);
        return settings;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
