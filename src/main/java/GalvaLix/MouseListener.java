/*
 * A Callable that builds one text from three strings queried through GL11.glGetString. Decoded
 * separators join them in a fixed order.
 */
package GalvaLix;

import java.util.concurrent.Callable;

import org.lwjgl.opengl.GL11;

class MouseListener implements Callable
{
    final GameClient2 client;
    
    MouseListener(final GameClient2 client) {
        this.client = client;
    }
    
    @Override
    public String call() {
        return String.valueOf(String.valueOf(new StringBuilder(String.valueOf(GL11.glGetString(7937))).append(StringDecoder.decrypt("", 1514346208)).append(GL11.glGetString(7938)).append(StringDecoder.decrypt("", -1348467273)).append(GL11.glGetString(7936))));
    }
}
