/*
 * Builds item-break particles at the given position, ignoring the id, speeds and params; the item
 * comes from ConstantHolder.breakParticleIndex.
 */
package GalvaLix;

public class ItemBreakParticleFactory
implements ModelFactory {
    @Override
    public BaseParticle createParticle(int particleId, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int ... params) {
        return new ItemBreakParticle(world, x, y, z, Item.fromIndex(ConstantHolder.breakParticleIndex));
    }
}
