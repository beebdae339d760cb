// Stand-in for the game's minecart base (the host, not rebuilt): its kind, the shake after a hit, and the hooks for a
// player's use and for passing a powered activator rail.
package GalvaLix;

import GalvaLix.entity.EntityFactory;

public abstract class AbstractEnumCodec extends Entity3 {
    private int rollingAmplitude, rollingDirection = 1;
    private float damage;

    public AbstractEnumCodec(World world) {
        super(world);
        setSize(0.98F, 0.7F);
    }

    public AbstractEnumCodec(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    public abstract EntityFactory getFactory();

    // The block it carries.
    public BlockState3 getBlockState() {
        return ConstantHolder.air.getDefaultState();
    }

    // Broken by the source.
    public void applyMovement(Element source) {
        // Only marks the cart dead; the game's also drops the cart item.
        setDead();
    }

    public boolean isOccluded(AbstractCombatModule player) {
        return false;
    }

    public void tick(int x, int y, int z, boolean powered) {
    }

    // The shake: how strong, which way, and the damage taken.
    @Override
    public int getAge() {
        return this.rollingAmplitude;
    }

    public void setSlots(int amplitude) {
        this.rollingAmplitude = amplitude;
    }

    public int getEntities() {
        return this.rollingDirection;
    }

    public void trackSegments(int direction) {
        this.rollingDirection = direction;
    }

    public void trackSegments(float damage) {
        this.damage = damage;
    }

    public void initTracking() {
    }
}
