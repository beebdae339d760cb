// Stand-in for one of the game's AI goals (the host, not rebuilt): the slime's goal of turning to face its target. The stand-in never starts.
package GalvaLix;

public class ActionModule extends AbstractModule {
    public ActionModule(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
