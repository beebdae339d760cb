// Stand-in for the game's texture base under another name: see AbstractFilteredTexture.
package GalvaLix;

public abstract class Texture2 extends AbstractFilteredTexture {

    public int getName() {
        return getTextureId();
    }
}
