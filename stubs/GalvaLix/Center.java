// Stand-in for the game's guardian, a mob of the sea monuments that the client and the spawn lists only name.
package GalvaLix;

public class Center extends AbstractEntityModel {
    public Center(World world) {
        super(world);
    }
}
