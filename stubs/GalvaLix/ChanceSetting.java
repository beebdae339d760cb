// Stand-in for one of the game's AI goals (the host, not rebuilt): the blaze's fireball attack. The stand-in never starts.
package GalvaLix;

public class ChanceSetting extends AbstractModule {
    public ChanceSetting(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
