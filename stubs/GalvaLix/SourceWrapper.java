// Stand-in for the graphics mod's model wrapper for blocks it draws its own way; the model is handed on as it is.
package GalvaLix;

public class SourceWrapper {
    public static ItemSource wrap(ItemSource model) {
        return model;
    }
}
