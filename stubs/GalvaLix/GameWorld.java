// Stand-in for the game's world as the particle and block code names it: every world is one (see World).
package GalvaLix;

public abstract class GameWorld {
    public boolean isRemote;

    public abstract AnimationBase getTileEntity(BlockPos pos);
// Stand-in for the game's world as the particle and sky code name it: every world is one, with its time of day.
package GalvaLix;

public interface GameWorld {

    long getWorldTime();
}
