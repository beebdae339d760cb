// Stand-in for the game's simple texture: one image read from the resource manager and uploaded.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class ImageResponse extends AbstractFilteredTexture {

    protected final ResourceLocation textureLocation, DefaultTexture;

    public ImageResponse(ResourceLocation location) {
        this.textureLocation = DefaultTexture = location;
    }

    protected void releaseDefaultTexture() {
        deleteTexture();
    }

    @Override
    public void load(ResourceLoader2 resourceManager) throws IOException {
        deleteTexture();
        Resource resource = resourceManager.getResource(textureLocation);
        if (resource == null) {
            throw new IOException(textureLocation.toString());
        }
        try (InputStream in = resource.openStream()) {
            // Unlike the game, no blur or clamp setting is read from metadata.
            BufferedImage image = EntryEvents.readImage(in);
            EntryEvents.uploadImage(getTextureId(), image);
        }
    }
}
