// Stand-in for one of the game's AI goals (the host, not rebuilt): the wandering goal, walking to random places now and then. The stand-in never starts.
package GalvaLix;

public class FloatSetting extends AbstractModule {
    public FloatSetting(EntityRef creature, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
