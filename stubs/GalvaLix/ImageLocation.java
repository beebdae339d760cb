// Stand-in for the game's resource location under another name: see ResourceLocation.
package GalvaLix;

public class ImageLocation extends ResourceLocation {
    public ImageLocation(String namespace, String path) {
        super(namespace, path);
    }

    public ImageLocation(String location) {
        super(location);
    }
}
