// Stand-in for one of the game's AI goals (the host, not rebuilt): the idle goal, looking around at random. The stand-in never starts.
package GalvaLix;

public class SprintSetting extends AbstractModule {
    public SprintSetting(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
