// Stand-in for the graphics mod's player item model: texture size, lighting flag, its parts, and its own image.
package GalvaLix;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class ModelData {
    public final Dimension textureSize;
    public final boolean ambientOcclusion;
    public final ModelTarget[] targets;
    private BufferedImage image;
    private ImageLocation location;

    public ModelData(Dimension textureSize, boolean ambientOcclusion, ModelTarget[] targets) {
        this.textureSize = textureSize;
        this.ambientOcclusion = ambientOcclusion;
        this.targets = targets;
    }

    public boolean hasImage() {
        return image != null;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public void setLocation(ImageLocation location) {
        this.location = location;
    }
}
