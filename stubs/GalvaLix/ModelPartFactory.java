// Stand-in for the graphics mod's lookup of a model's part by its number.
package GalvaLix;

public class ModelPartFactory {

    public static ModelPart create(ModelBase model, int index) {
        return index >= 0 && index < model.boxList.size() ? model.boxList.get(index) : null;
    }
}
