package wellevia.client;

import GalvaLix.BufferBuilder;
import org.lwjgl.opengl.GL11;

// Draws a vertex buffer's arrays while a shader pack is active.
public class XzMXzPEIxbIe6w47Mx0PRC8iHcwq0xZ3NUHQJEoPYOCzU9GEBNtVV0FvCE1LdJQ {

    public static void Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ(int mode, int first, int count, BufferBuilder buffer) {
        GL11.glDrawArrays(mode, first, count);
    }
}
