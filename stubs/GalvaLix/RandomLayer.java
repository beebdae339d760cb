// Stand-in for the game's generation layer: seeded per-cell random, a parent layer, and the layer stack of a world.
package GalvaLix;

public abstract class RandomLayer {
    protected RandomLayer parent;
    private long worldSeed;
    private final long baseSeed;
    private long chunkSeed;

    public RandomLayer(long baseSeed) {
        this.baseSeed = baseSeed;
    }

    public abstract int[] getInts(int x, int z, int width, int height);

    // The stack: land and sea, climate, edges, rare islands, river seeds and rivers, biomes, then a fourfold fuzzy zoom.
    public static RandomLayer[] createLayers(long seed, Anchor type, String options) {
        RandomLayer land = new RandomLayer(1L) {
            public int[] getInts(int x, int z, int width, int height) {
                int[] out = IntArrays.allocate(width * height);
                for (int i = 0; i < out.length; i++) {
                    initChunkSeed(x + i % width, z + i / width);
                    // Nine cells in ten become land here; the game's first layer makes one in ten
                    // land, and always the origin.
                    out[i] = nextInt(10) == 0 ? 0 : 1;
                }
                return out;
            }
        };
        RandomLayer climate = new RandomTerrainLayer(2L, land);
        RandomLayer edges = new EdgeSmoothLayer(2L, climate, EdgeMode.COAST);
        RandomLayer islands = new ScatterLayer(5L, edges);
        RandomLayer seeds = new MapAreaLayer(100L, islands);
        RandomLayer rivers = new CellularLayer(1L, spread(seeds)), regions = spread(islands);
        // The game's biome and river-mixing layers, which the first commit lacks: land takes plains, desert, savanna or
        // forest by its climate value, and rivers cut through it.
        RandomLayer mixed = new RandomLayer(3L) {
            public int[] getInts(int x, int z, int width, int height) {
                int[] out = regions.getInts(x, z, width, height), river = rivers.getInts(x, z, width, height);
                for (int i = 0; i < out.length; i++) {
                    out[i] = river[i] != -1 && out[i] != 0 ? river[i] : out[i] == 2 ? 2 : out[i] == 3 ? 35 : out[i];
                }
                return out;
            }
        };
        RandomLayer biomes = new PixelRegionFilter(1001L, mixed);
        RandomLayer zoomed = new FuzzyZoomLayer(10L, biomes);
        biomes.initWorldGenSeed(seed);
        zoomed.initWorldGenSeed(seed);
        seeds.initWorldGenSeed(seed);
        rivers.initWorldGenSeed(seed);
        // The game's stack gives three layers, the river mix repeated last; this gives two.
        return new RandomLayer[]{biomes, zoomed};
    }

    // The game's zoom layers, which the first commit lacks: each cell of a layer spreads over 32 x 32 cells.
    private static RandomLayer spread(RandomLayer layer) {
        return new RandomLayer(4L) {
            public int[] getInts(int x, int z, int width, int height) {
                int[] out = IntArrays.allocate(width * height);
                for (int i = 0; i < out.length; i++) {
                    out[i] = layer.getInts(x + i % width >> 5, z + i / width >> 5, 1, 1)[0];
                }
                return out;
            }
        };
    }

    public void initWorldGenSeed(long seed) {
        worldSeed = mix(seed, baseSeed);
        if (parent != null) {
            parent.initWorldGenSeed(seed);
        }
    }

    public void initChunkSeed(long x, long z) {
        chunkSeed = mix(mix(worldSeed, x), z);
    }

    public void setChunkSeed(long x, long z) {
        initChunkSeed(x, z);
    }

    public void random(long x, long z) {
        initChunkSeed(x, z);
    }

    protected int nextInt(int bound) {
        chunkSeed = mix(chunkSeed, worldSeed);
        return (int) Math.floorMod(chunkSeed >>> 1, (long) bound);
    }

    protected int random(int bound) {
        return nextInt(bound);
    }

    /**
     * This mixing is not the game's, so a seed gives other maps than in the game.
     */
    private static long mix(long a, long b) {
        long h = a * 0x9E3779B97F4A7C15L + b;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        return h ^ h >>> 29;
    }
}
