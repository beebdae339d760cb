// Stand-in for the game's image buffer: reworks a downloaded image (such as a skin) and is told when it has come.
package GalvaLix;

import java.awt.image.BufferedImage;

public interface ImageTransform {
    BufferedImage transform(BufferedImage image);

    void invalidate();

    default BufferedImage setImage(BufferedImage image) {
        return transform(image);
    }
}
