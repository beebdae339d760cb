// Stand-in for the game's dynamic texture under another name: see DynamicTexture.
package GalvaLix;

import java.awt.image.BufferedImage;

public class PixelTexture extends DynamicTexture {

    public PixelTexture(BufferedImage image) {
        super(image);
    }
}
