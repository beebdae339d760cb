// Stand-in for the game's item-display view types (third person, first person, head, GUI, ground, fixed) under the names the model code uses.
package client.core.base.GalvaLix;

public enum RenderBuffer {
    MIN_X, MIN_Y, MIN_Z, MAX_X, MAX_Y, MAX_Z;

    // Third person and ground, as the held-item and dropped-item renderers name them.
    public static final RenderBuffer scratchBuffer = MIN_X, pass = MAX_Y;
}
