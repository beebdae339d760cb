// Stand-in for the graphics mod's configuration helpers under the name the custom item textures use.
package GalvaLix;

import java.io.IOException;
import java.io.InputStream;

public class GameInfo extends GameUtils {

    public static boolean isLoaded() {
        return true;
    }

    public static ResourcePackInfo[] getResourcePacks() {
        return getAllPacks();
    }

    public static ResourcePackInfo getPlayer() {
        return getPrimaryPack();
    }

    public static InputStream openResource(ResourceLocation location) throws IOException {
        return openStream(location);
    }

    public static boolean parseBooleanOr(String text, boolean fallback) {
        return text == null ? fallback : Boolean.parseBoolean(text.trim());
    }

    public static String[] concatArrays(String[] first, String[] second) {
        String[] all = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    public static void logWarning(String message) {
        logWarn(message);
    }

    public static PageCache getPageCache() {
        return Minecraft.instance.textureManager;
    }
}
