// Stand-in for one of the game's AI goals (the host, not rebuilt): the slime's goal of swimming up in water and lava. The stand-in never starts.
package GalvaLix;

public class ActionModule2 extends AbstractModule {
    public ActionModule2(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
