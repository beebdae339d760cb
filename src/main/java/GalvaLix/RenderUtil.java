package GalvaLix;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

// The cheat client's helper for the world, the player and drawing, under the names its modules read it by.
public class RenderUtil {

    public static RenderUtil instance = new RenderUtil();
    public static DrawUtil target = DrawUtil.instance;
    public static OutlineShader renderer = OutlineShader.instance;

    // A colour that runs round the colour wheel once a second, from a time in nanoseconds.
    public static Color getRainbow(long nanos, float saturation, float brightness) {
        return Color.getHSBColor(nanos % 1000000000L / 1.0E9F, saturation, brightness);
    }

    // Moves the player at this speed the way it faces.
    public void setSpeed(double speed) {
        double yaw = Math.toRadians(Minecraft.Rendering.rotationYaw);
        Minecraft.Rendering.motionX = -Math.sin(yaw) * speed;
        Minecraft.Rendering.motionZ = Math.cos(yaw) * speed;
    }

    public void accept(Object packet) {
        Minecraft.Rendering.sendQueue.addToSendQueue(packet);
    }

    // The window icon: the image's pixels as RGBA bytes.
    public ByteBuffer readIcon(InputStream stream) throws java.io.IOException {
        BufferedImage image = ImageIO.read(stream);
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        ByteBuffer buffer = ByteBuffer.allocate(4 * pixels.length);
        for (int argb : pixels) {
            buffer.putInt(argb << 8 | argb >>> 24);
        }
        buffer.flip();
        return buffer;
    }
}
