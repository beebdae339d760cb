// Stand-in for the game's chunk render dispatcher under the name the upload task gives it: hands a built layer to its chunk.
package GalvaLix;

import chunk.GalvaLix.Interpolator;

public class ObjectRegistry {
    public void render(ArrayBufferKind layer, BufferBuilder buffer, ConfigEntry2 chunk, Interpolator compiled) {
        chunk.setResult(compiled);
    }
}
