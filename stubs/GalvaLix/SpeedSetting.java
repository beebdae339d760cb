// Stand-in for one of the game's AI goals (the host, not rebuilt): the follow-parent goal of a young animal. The stand-in never starts.
package GalvaLix;

public class SpeedSetting extends AbstractModule {
    public SpeedSetting(EntityAnimal animal, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
