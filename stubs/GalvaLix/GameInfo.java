// Stand-in for the graphics mod's configuration helpers under the name the custom item textures use.
package GalvaLix;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GameInfo extends Utils {

    public static boolean isLoaded() {
        return true;
    }

    public static ResourcePackInfo[] getResourcePacks() {
        List<ResourcePackInfo> packs = new ArrayList<>();
        for (Object entry : Minecraft.instance.getEntrySource().getLoadedEntries()) {
            if (((FileEntry) entry).getNode() instanceof ResourcePackInfo) {
                packs.add((ResourcePackInfo) ((FileEntry) entry).getNode());
            }
        }
        return packs.toArray(new ResourcePackInfo[0]);
    }

    public static ResourcePackInfo getPlayer() {
        return Minecraft.instance.defaultResourcePack;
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
