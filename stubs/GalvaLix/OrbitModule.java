// Stand-in for one of the game's entities that only the render manager names, as the key of its renderer.
package GalvaLix;

public class OrbitModule extends Entity3 {
    public OrbitModule(World world) {
        super(world);
    }
}
