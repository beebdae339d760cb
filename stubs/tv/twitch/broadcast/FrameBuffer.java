// Replacement for the live-stream SDK's frame buffer: pixel memory that stays valid until freed.
package tv.twitch.broadcast;

import java.nio.ByteBuffer;

public class FrameBuffer {
    ByteBuffer pixels;

    FrameBuffer(int size) {
        pixels = size > 0 ? ByteBuffer.allocateDirect(size) : null;
    }

    public boolean getIsValid() {
        return pixels != null;
    }

    public void free() {
        pixels = null;
    }
}
