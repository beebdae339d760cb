/*
 * Picks the column's states from a noise value, then hands column building to the inherited
 * generateTerrainColumn and feature placement to RegistryConfig.generate.
 */
package GalvaLix;

import java.util.Random;

public class TerrainDecorator extends SubCarver {

    public TerrainDecorator(final int seed, final AbstractTintSource source) {
        super(seed, source);

        // These are static fields, so each construction resets the sizes for every RegistryConfig
        // user.
        RegistryConfig.width = 2;
        RegistryConfig.height = 2;
        RegistryConfig.depth = 5;
    }

    @Override
    public void generateFeatureAt(final World world, final Random random, final ChunkPrimer primer, final int x, final int z, final double noise) {
        // Defaults are reset on every call so the last column's choice does not carry over; they
        // stay when noise is at most -0.5.
        StateHolder = ConstantHolder.typedValue.getValue();
        DataWatcher2 = ConstantHolder.secondaryValue.getValue();

        // The noise value picks which states this column is built from
        if (noise > 1.75) {
            StateHolder = ConstantHolder.primaryValue.getValue();
            DataWatcher2 = ConstantHolder.primaryValue.getValue();
        } else if (noise > -0.5) {
            StateHolder = ConstantHolder.secondaryValue.getValue().withOffset(Vec3i.NULL_VECTOR, StateVariant.alternateVariant);
        }

        generateTerrainColumn(world, random, primer, x, z, noise);
    }

    @Override
    public void generateFeature(final World world, final Random random, final BlockPos pos) {
        RegistryConfig.generate(world, random, this, pos);
    }

}
