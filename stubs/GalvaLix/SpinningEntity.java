// Stand-in for the game's wolf (the host, not rebuilt), which rabbits flee and killer rabbits hunt; its renderer reads
// tail angle, shaking off water, tamed and angry flags.
package GalvaLix;

public class SpinningEntity extends TameableEntity {
    public SpinningEntity(World world) {
        super(world);
    }

    /**
     * Always a wild wolf's tail angle; the game's tamed or angry wolves differ.
     */
    public float getRenderScale() {
        return (float) Math.PI / 5.0F;
    }

    public boolean getSpinning() {
        return false;
    }

    public float getScaleFactor(float partialTicks) {
        return 1.0F;
    }

    public float getAnimScale(float partialTicks) {
        return 1.0F;
    }

    public boolean isTargeted() {
        return false;
    }

    public boolean hasFlagBit() {
        return false;
    }

    @Override
    public EntityAnimal createChild(EntityAnimal partner) {
        return new SpinningEntity(this.world);
    }
}
