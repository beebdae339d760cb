// Stand-in for the game's allocator of direct, native-order buffers for GL.
package GalvaLix;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

public class GlBufferUtil {

    public static ByteBuffer createByteBuffer(int size) {
        return BufferUtils.createByteBuffer(size);
    }
}
