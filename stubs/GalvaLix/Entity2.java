// Stand-in for the game's living entity under another name: see LivingEntity. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity2 extends LivingEntity {

    public Entity2() {
    }

    public Entity2(World world) {
        super(world);
    }
}
