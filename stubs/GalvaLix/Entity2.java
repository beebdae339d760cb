// Stand-in for the game's living entity under another name: see LivingEntity. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity2 extends LivingEntity {

    public Entity2() {
    }

    public Entity2(World world) {
        super(world);
    }

    // How far the head is lowered to graze (0 to 1), and its turn then; a mob that grazes overrides these.
    public float computeSpeed(float partialTicks) {
        return 0.0F;
    }

    public float computeAngle(float partialTicks) {
        return 0.0F;
    }
}
