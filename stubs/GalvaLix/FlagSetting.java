// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that makes a creeper swell near its target.
// The stand-in never starts.
package GalvaLix;

public class FlagSetting extends AbstractModule {
    public FlagSetting(EntityRef creeper) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
