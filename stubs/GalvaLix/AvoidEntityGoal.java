// Stand-in for one of the game's AI goals (the host, not rebuilt): a spider's attack on an entity of a kind, and an animal's mating. The stand-in never starts.
package GalvaLix;

public class AvoidEntityGoal extends AbstractModule {
    /**
     * Both arguments are dropped here, while the game's goals keep their mob and its target or
     * speed.
     */
    public AvoidEntityGoal(EntityRef mob, Class target) {
    }

    public AvoidEntityGoal(EntityRef mob, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
