// Stand-in for the game's arrow entity (the host, not rebuilt): shot by a living entity, with damage, knockback and fire.
package GalvaLix;

public class ElementKey extends Entity3 implements RenderListener {
    public int count;

    public ElementKey(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    // Sets off along the heading at the given speed.
    public void onRender(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        motionX = x / length * velocity;
        motionY = y / length * velocity;
        motionZ = z / length * velocity;
    }
    public int amount;
    private boolean fullCharge;
    private double damage = 2.0;
    private int knockback;
    private int fire;

    /**
     * The velocity is ignored and no motion is set, while the game sends the arrow off along the
     * shooter's look.
     */
    public ElementKey(World world, LivingEntity shooter, float velocity) {
        super(world);
        setPosition(shooter.posX, shooter.posY + shooter.getEyeHeight() - 0.1, shooter.posZ);
        this.target = shooter;
    }

    // Shot by a living entity at a target, with a spread that falls as the difficulty rises.
    public ElementKey(World world, LivingEntity shooter, LivingEntity target, float velocity, float inaccuracy) {
        this(world, shooter, velocity);
        onRender(target.posX - posX, target.posY + target.height / 3.0 - posY, target.posZ - posZ, velocity, inaccuracy);
    }

    public boolean isSlotUsable() {
        return this.fire > 0;
    }

    public void setFullCharge(boolean fullCharge) {
        this.fullCharge = fullCharge;
    }

    public double getDamage() {
        return this.damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public void setLevel(int knockback) {
        this.knockback = knockback;
    }

    public void setDuration(int fire) {
        this.fire = fire;
    }

    // The entity that shot the arrow, and whether the arrow burns.
    public Entity target;

    public boolean isEnabled() {
        return super.fire > 0;
    }
}
