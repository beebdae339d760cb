/*
 * Decorates around the shared position. prepare runs before world, random or position are read. On
 * one call in five, the feature is placed on the surface at a random offset. When position is the
 * origin, one entity is also spawned.
 */
package GalvaLix;

import GalvaLix.end.SpawnedEntity;

public class VegetationFeature extends RenderStyle {
    /**
     * A single generator is built per instance and reused on every decorate call.
     */
    protected BaseModule feature = new DiskGenerator(ConstantHolder.featureBlock);

    @Override
    protected void decorate(AbstractTintSource x) {
        prepare();
        if (random.nextInt(5) == 0) {
            // nextInt(16) + 8 gives offsets from 8 to 23; for example, a roll of 0 gives 8.
            int i = random.nextInt(16) + 8;
            int j = random.nextInt(16) + 8;

            feature.generate(world, random, world.getSurfacePosition(position.add(i, 0, j)));
        }

        // only at the origin: place one entity at height 128 with a random yaw
        if (position.getX() == 0 && position.getZ() == 0) {
            SpawnedEntity q = new SpawnedEntity(world);
            q.configure(0.0D, 128.0D, 0.0D, random.nextFloat() * 360.0F, 0.0F);
            world.spawnEntity(q);
        }
    }
}
