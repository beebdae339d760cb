// Stand-in for the game's world as the particle, sky and block code name it: every world is one (see World), with its time of day.
package GalvaLix;

public abstract class GameWorld {
    public boolean isRemote;

    public abstract AnimationBase getTileEntity(BlockPos pos);

    public abstract long getWorldTime();
}
