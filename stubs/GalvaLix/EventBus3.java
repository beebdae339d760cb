// Stand-in for the graphics mod's texture helpers under another name: the block atlas.
package GalvaLix;

public class EventBus3 extends Utils {
    // A texture path as given beside a properties file, made whole from the file's folder.
    public static String normalize(String path, String folder) {
        return HandlerRegistry.resolve(path, folder);
    }

    public static String resolve(String path, String folder) {
        return normalize(path, folder);
    }

    public static gui.GalvaLix.SpriteMap getInstance() {
        return getTextureMap();
    }
}
