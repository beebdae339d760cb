// Stand-in for the game's GL helper under the name the main menu uses: whether the card runs shader programs.
package gl.GalvaLix;

import org.lwjgl.opengl.GLContext;

public class BlendState {
    public static boolean isSupported() {
        return GLContext.getCapabilities().OpenGL21;
    }
}
