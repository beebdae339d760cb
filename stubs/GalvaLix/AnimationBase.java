// Stand-in for the game's block entity under the name most block entities extend; every block entity is one (its members are in TileEntity).
package GalvaLix;

public class AnimationBase extends TileEntity implements BlockEntity {
    // The names block entities are saved under, by class.
    private static final java.util.Map<Class, String> descriptions = new java.util.HashMap<>();

    public static java.util.Map<Class, String> getDescriptions() {
        return descriptions;
    }
}
