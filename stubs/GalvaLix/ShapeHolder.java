// Stand-in for the game's resource location under the name the positioned sounds take it by: see ResourceLocation.
package GalvaLix;

public class ShapeHolder extends ResourceLocation {

    public ShapeHolder(String path) {
        super(path);
    }
}
