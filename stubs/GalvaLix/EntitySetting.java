// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that targets the nearest entity of a kind.
// The stand-in never starts.
package GalvaLix;

public class EntitySetting extends AbstractModule {
    public EntitySetting(EntityRef mob, Class type, boolean checkSight) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
