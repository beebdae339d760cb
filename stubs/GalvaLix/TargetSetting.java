// Stand-in for one of the game's AI goals (the host, not rebuilt): the watching goal, looking at the nearest entity of a kind. The stand-in never starts.
package GalvaLix;

public class TargetSetting extends AbstractModule {
    public TargetSetting(AbstractEntityModel mob, Class type, float distance) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
