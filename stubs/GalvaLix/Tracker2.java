// Stand-in for one of the game's entities that only the render manager names, as the key of its renderer.
package GalvaLix;

public class Tracker2 extends Entity3 {
    public Tracker2(World world) {
        super(world);
    }
}
