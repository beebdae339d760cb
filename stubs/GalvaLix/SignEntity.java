// Stand-in for one of the game's entities that only the render manager names, as the key of its renderer.
package GalvaLix;

public class SignEntity extends Entity3 {
    public SignEntity(World world) {
        super(world);
    }
}
