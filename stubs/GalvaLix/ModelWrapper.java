// Stand-in for the game's custom-head layer: a head worn on the given head part (none worn here).
package GalvaLix;

public class ModelWrapper implements ModelLayer {
    public ModelWrapper(ModelPart head) {
    }
}
