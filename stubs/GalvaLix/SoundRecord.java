// Stand-in for the game's positioned sound under the name the main menu uses: see ShapeVariant.
package GalvaLix;

public class SoundRecord {
    public static ShapeVariant createScaled(ResourceLocation sound, float pitch) {
        return ShapeVariant.createSlim(new ShapeHolder(sound.toString()), pitch);
    }
}
