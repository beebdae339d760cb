// Stand-in for one of the game's AI goals (the host, not rebuilt): the slime's goal of turning at random. The stand-in never starts.
package GalvaLix;

public class ActionModule3 extends AbstractModule {
    public ActionModule3(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
