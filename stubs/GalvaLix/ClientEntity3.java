// Stand-in for one of the game's entities that only the render manager names, as the key of its renderer.
package GalvaLix;

public class ClientEntity3 extends Entity3 {
    public ClientEntity3(World world) {
        super(world);
    }
}
