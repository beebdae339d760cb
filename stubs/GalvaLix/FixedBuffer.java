// Stand-in for the game's switchable GL capability (blend, cull, texture...): switches it in GL and remembers it.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class FixedBuffer {

    private final int capability;
    public boolean currentState;

    public FixedBuffer(int capability) {
        this.capability = capability;
    }

    /**
     * Always calls GL, unlike the game, which skips a state that is unchanged.
     */
    public void setState(boolean state) {
        this.currentState = state;
        if (state) {
            GL11.glEnable(capability);
        } else {
            GL11.glDisable(capability);
        }
    }
}
