// Stand-in for the game's biome cache: 16x16 blocks of biomes (GlyphTable) per chunk, filled from the biome provider.
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class FontSource {
    private final TileSampler provider;
    private final Map<Long, GlyphTable> blocks = new HashMap<>();

    public FontSource(TileSampler provider) {
        this.provider = provider;
    }

    public static TileSampler getGlyphLoader(FontSource cache) {
        return cache.provider;
    }

    public GlyphTable getBlock(int x, int z) {
        x >>= 4;
        z >>= 4;
        long key = (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
        GlyphTable block = blocks.get(key);
        if (block == null) {
            block = new GlyphTable(this, x, z);
            blocks.put(key, block);
        }
        return block;
    }

    public AbstractTintSource blendColors(int x, int z, AbstractTintSource fallback) {
        AbstractTintSource biome = getBlock(x, z).getGlyph(x, z);
        return biome == null ? fallback : biome;
    }

    public AbstractTintSource[] cachedTiles(int x, int z) {
        return getBlock(x, z).glyphs;
    }

    /**
     * Drops all blocks; the game drops only long-unused ones.
     */
    public void flush() {
        blocks.clear();
    }
}
