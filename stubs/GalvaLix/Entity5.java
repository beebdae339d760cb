// Stand-in for the game's living entity under another name: see Entity2. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity5 extends Entity2 {

    public Entity5() {
    }

    public Entity5(World world) {
        super(world);
    }

    public Direction2 getBlockState() {
        return getFacingDirection();
    }
}
