// Stand-in for one of the game's entities that only the render manager names, as the key of its renderer.
package GalvaLix;

public class GlowEntity extends Entity3 {
    public GlowEntity(World world) {
        super(world);
    }
}
