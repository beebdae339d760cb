// Stand-in for the game's snow golem (the host, not rebuilt): the mob a pumpkin on two snow blocks becomes.
package GalvaLix;

public class TrailEntity extends EntityRef {
    public TrailEntity(World world) {
        super(world);
    }
}
