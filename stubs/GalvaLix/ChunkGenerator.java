// Stand-in for the game's chunk generators of the overworld and of superflat worlds (the host's, not rebuilt). A superflat
// world stacks its preset's layers. Else the ground is laid from octave noise: land from sea level up, the water biomes
// below it under water; each column is covered by its biome, and each new chunk goes to the structure generators.
// Populating a chunk places the structures' pieces that fall in it, then its biome decorates it.
package GalvaLix;

import java.util.Random;

public class ChunkGenerator implements ChunkProvider {
    private final World world;
    private final StyledText preset;
    private final OctaveNoise height, depth;
    private final BasePopulator[] structures = {new SpawnPopulator(), new RandomChanceRule(), new StructureGenerator()};

    public ChunkGenerator(World world) {
        this.world = world;
        preset = world.getSettings().getAnchor() == Anchor.COMBAT ? StyledText.parse(world.getSettings().getName()) : null;
        Random random = new Random(world.getSeed());
        height = new OctaveNoise(random, 4);
        depth = new OctaveNoise(random, 4);
    }

    public Chunk2 getChunk(int x, int z) {
        ChunkPrimer primer = new ChunkPrimer();
        if (preset != null) {
            for (Object o : preset.getSegments()) {
                EntryRow layer = (EntryRow) o;
                for (int i = 0; i < 256 * layer.getCount(); i++) {
                    primer.setBlockState(i & 15, layer.getMinY() + (i >> 8), i >> 4 & 15, layer.getItem());
                }
            }
        } else {
            AbstractTintSource[] biomes = world.getWorld().reset(null, x << 4, z << 4, 16, 16);
            double[] heights = height.generateLayer(null, x << 4, z << 4, 16, 16, 0.01, 0.01, 1.0);
            double[] depths = depth.generateLayer(null, x << 4, z << 4, 16, 16, 0.06, 0.06, 1.0);
            Random random = world.seedRandom(x, z, 1);
            for (int i = 0; i < 256; i++) {
                AbstractTintSource biome = biomes[(i & 15) << 4 | i >> 4];
                boolean water = StructureGenerator.validTypes.contains(biome);
                int top = water ? 54 + (int) (heights[i] / 2.0) : 64 + (int) Math.abs(heights[i]);
                for (int y = 0; y <= Math.max(top, water ? 62 : 0); y++) {
                    primer.setBlockState(i >> 4, y, i & 15, (y <= top ? ConstantHolder.primaryValue : ConstantHolder.water).getDefaultState());
                }
                biome.generateFeatureAt(world, random, primer, (x << 4) + (i >> 4), (z << 4) + (i & 15), depths[i]);
            }
            for (BasePopulator structure : structures) {
                structure.generate(world, x, z, primer);
            }
        }
        for (int i = 0; i < 65536; i++) {
            BlockState3 state = primer.getBlockState(i >> 12, i & 255, i >> 8 & 15);
            if (state != null) {
                world.setBlockState(new BlockPos((x << 4) + (i >> 12), i & 255, (z << 4) + (i >> 8 & 15)), state, 2);
            }
        }
        return new Chunk2(world, x, z);
    }

    public void populate(ChunkProvider provider, int x, int z) {
        if (preset == null) {
            Random random = world.seedRandom(x, z, 0);
            for (BasePopulator structure : structures) {
                structure.populateArea(world, random, new PackedPos(x, z));
            }
            BlockPos origin = new BlockPos(x << 4, 0, z << 4);
            world.getWorld().sampleAt(origin.add(16, 0, 16)).generateFeature(world, random, origin);
        }
    }

    public boolean tick() {
        return false;
    }
}
