// Stand-in for the game's block-model face: cull face, tint index, texture variable and UVs.
package GalvaLix;

public class ConfigData {

    public final Facing key;
    public final int tintIndex;
    public final String texture;
    public final QuadRotation options;

    public ConfigData(Facing cullFace, int tintIndex, String texture, QuadRotation uv) {
        this.key = cullFace;
        this.tintIndex = tintIndex;
        this.texture = texture;
        this.options = uv;
    }
}
