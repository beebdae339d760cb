// Stand-in for the game's climbing navigator (the host, not rebuilt): a spider's, which may path up walls.
package GalvaLix;

public class MobController extends Controller {
    public MobController(AbstractEntityModel mob, World world) {
        super(mob);
    }
}
