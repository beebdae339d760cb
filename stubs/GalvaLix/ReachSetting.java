// Stand-in for one of the game's AI goals (the host, not rebuilt): the mating goal, finding a partner of its kind. The stand-in never starts.
package GalvaLix;

public class ReachSetting extends AbstractModule {
    public ReachSetting(EntityAnimal animal, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
