/*
 * Maps integer ids from two RandomLayer samplers onto AbstractTintSource values over rectangular
 * regions. The constructor takes both samplers from RandomLayer.createLayers. The primary one
 * feeds fillTiles, isRegionCovered and pickRandomTile. The secondary one feeds fillFloatTile and
 * the uncached path of copyTiles. Point lookups and the aligned 16x16 cache go through a
 * FontSource helper built with this instance, which reset() flushes. Throwables raised while
 * fillFloatTile, fillTiles or isRegionCovered map ids are rethrown as a RenderException whose
 * report records the request's arguments.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class TileSampler {

    /**
     * Gets element 0 of the createLayers result. It serves the region checks, the random pick and
     * fillTiles.
     */
    private RandomLayer primarySampler;
    /**
     * Gets element 1 of the createLayers result. It serves fillFloatTile and the uncached
     * copyTiles path.
     */
    private RandomLayer secondarySampler;
    private FontSource helper = new FontSource(this);
    /**
     * Holds seven fixed tint constants. Every public constructor chains to the no-arg constructor,
     * so the list is filled before any sampler is set.
     */
    private List keys;
    private String key = StringDecryptor.decrypt("", 1593967263);

    /**
     * Builds only the key list; the samplers stay null. Methods that read a sampler need one of
     * the public constructors.
     */
    protected TileSampler() {

        this.keys = Lists.newArrayList();
        this.keys.add(AbstractTintSource.grass);
        this.keys.add(AbstractTintSource.foliage);
        this.keys.add(AbstractTintSource.water);
        this.keys.add(AbstractTintSource.swamp);
        this.keys.add(AbstractTintSource.tooltip);
        this.keys.add(AbstractTintSource.plains);
        this.keys.add(AbstractTintSource.mountain);
    }

    public TileSampler(long worldScheduler, Anchor anchor, String featureSettings) {
        this();
        // Replaces the field's initial value with the settings name that is also passed to
        // createLayers.
        this.key = featureSettings;

        RandomLayer[] samplers = RandomLayer.createLayers(worldScheduler, anchor, featureSettings);

        this.primarySampler = samplers[0];
        this.secondarySampler = samplers[1];
    }

    public TileSampler(World world) {
        this(world.getScheduler(), world.getSettings().getAnchor(), world.getSettings().getName());
    }

    public List getKeys() {
        return this.keys;
    }

    public AbstractTintSource sampleAt(BlockPos pos) {
        return this.sampleAt(pos, null);
    }

    public AbstractTintSource sampleAt(BlockPos pos, AbstractTintSource blend) {
        // Only X and Z are passed on, so two positions that differ only in Y give the same result.
        return this.helper.blendColors(pos.getX(), pos.getZ(), blend);
    }

    public float[] fillFloatTile(float[] dest, int worldScheduler, int featureSettings, int height,
                                 int tileZ) {
        IntArrays.warmUp();
        // The caller's array is kept only if it holds at least height*tileZ entries; otherwise a
        // new one is made. Callers must use the returned array, not their own reference.
        if (dest == null || dest.length < height * tileZ) {
            dest = new float[height * tileZ];
        }

        int[] ids = this.secondarySampler.getInts(worldScheduler, featureSettings, height, tileZ);

        int i = 0;

        while (i < height * tileZ) {
            try {
                // Unknown ids fall back to DEFAULT_TINT. The raw value is scaled by 65536, so raw
                // 32768 gives 0.5 and raw 131072 gives 2.0, which is then clamped.
                float value = AbstractTintSource
                        .getTint(ids[i], AbstractTintSource.DEFAULT_TINT)
                        .getRaw() / 65536.0F;

                // Only the upper bound is clamped; no lower bound is applied here.
                if (value > 1.0F) {
                    value = 1.0F;
                }

                dest[i] = value;
                ++i;
            } catch (Throwable t) {
                // The report records the failing index and the dest length besides the request
                // arguments, so the element that threw can be found.
                ErrorReport e1 = ErrorReport.forThrowable(t, StringDecryptor.decrypt("", 1042473935));
                StackReport crashReportCategory = e1
                        .makeCategory(StringDecryptor.decrypt("", -1355201926));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", 793270975), Integer.valueOf(i));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", 878225565), Integer.valueOf(dest.length));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", -1287716337),
                        Integer.valueOf(worldScheduler));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", 306958691),
                        Integer.valueOf(featureSettings));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", -2106812235),
                        Integer.valueOf(height));
                crashReportCategory.addEntry(StringDecryptor.decrypt("", 377560937), Integer.valueOf(tileZ));
                throw new RenderException(e1);
            }
        }

        return dest;
    }

    /**
     * Returns its input unchanged; t is not read.
     */
    public float passThrough(float source, int t) {
        return source;
    }

    public AbstractTintSource[] fillTiles(AbstractTintSource[] dest, int worldScheduler, int featureSettings,
                                      int height, int tileZ) {
        IntArrays.warmUp();
        if (dest == null || dest.length < height * tileZ) {
            dest = new AbstractTintSource[height * tileZ];
        }

        int[] ids = this.primarySampler.getInts(worldScheduler, featureSettings, height, tileZ);

        try {
            for (int i = 0; i < height * tileZ; ++i) {
                // Same fallback as fillFloatTile, but the ids come from the primary sampler.
                dest[i] = AbstractTintSource.getTint(ids[i], AbstractTintSource.DEFAULT_TINT);
            }

            return dest;
        } catch (Throwable t) {
            ErrorReport e1 = ErrorReport.forThrowable(t,
                    StringDecryptor.decrypt("", 124855799));
            StackReport crashReportCategory = e1
                    .makeCategory(StringDecryptor.decrypt("", -1323247439));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 1070391268),
                    Integer.valueOf(dest.length));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 817615096),
                    Integer.valueOf(worldScheduler));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 1267507726),
                    Integer.valueOf(featureSettings));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 857847823),
                    Integer.valueOf(height));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", -2068520336),
                    Integer.valueOf(tileZ));
            throw new RenderException(e1);
        }
    }

    public AbstractTintSource[] reset(AbstractTintSource[] dest, int worldScheduler, int featureSettings,
                                      int height, int tileZ) {
        // Always takes the cache-eligible path of copyTiles.
        return this.copyTiles(dest, worldScheduler, featureSettings, height, tileZ, true);
    }

    public AbstractTintSource[] copyTiles(AbstractTintSource[] dest, int worldScheduler, int featureSettings,
                                      int height, int tileZ, boolean isWorldToTile) {
        IntArrays.warmUp();
        if (dest == null || dest.length < height * tileZ) {
            dest = new AbstractTintSource[height * tileZ];
        }

        // Aligned 16x16 requests are served from the cache
        if (isWorldToTile && height == 16 && tileZ == 16 && (worldScheduler & 15) == 0 && (featureSettings & 15) == 0) {
            // Example: (32, -48) qualifies because both values AND 15 are 0, but (8, 0) does not.
            // Exactly 256 entries are copied from the helper's tiles.
            System.arraycopy(this.helper.cachedTiles(worldScheduler, featureSettings), 0, dest, 0, height * tileZ);
            return dest;
        } else {
            int[] ids = this.secondarySampler.getInts(worldScheduler, featureSettings, height, tileZ);

            for (int i = 0; i < height * tileZ; ++i) {
                dest[i] = AbstractTintSource
                        .getTint(ids[i], AbstractTintSource.DEFAULT_TINT);
            }

            return dest;
        }
    }

    public boolean isRegionCovered(int worldScheduler, int featureSettings, int height, List tileZ) {
        IntArrays.warmUp();
        // Additive operators bind tighter than the shift, so this is (x - r) >> 2. For x=100 and
        // r=10: startX=22, endX=27, width=6. The arithmetic shift floors negatives, e.g. -5 >> 2
        // is -2.
        int startX = worldScheduler - height >> 2;
        int startZ = featureSettings - height >> 2;
        int endX = worldScheduler + height >> 2;
        int endZ = featureSettings + height >> 2;
        int width = endX - startX + 1;
        int depth = endZ - startZ + 1;
        int[] ids = this.primarySampler.getInts(startX, startZ, width, depth);

        try {
            for (int i = 0; i < width * depth; ++i) {
                // fromId has no default argument, unlike getTint in the fill methods.
                AbstractTintSource tile = AbstractTintSource
                        .fromId(ids[i]);

                // Returns false at the first sample whose tint is not in the list, so an empty
                // list fails for any region.
                if (!tileZ.contains(tile)) {
                    return false;
                }
            }

            return true;
        } catch (Throwable t) {
            ErrorReport crashreport = ErrorReport.forThrowable(t,
                    StringDecryptor.decrypt("", -950256558));
            StackReport crashReportCategory = crashreport
                    .makeCategory(StringDecryptor.decrypt("", 799383507));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", -1401717386),
                    this.primarySampler.toString());
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 1671218451),
                    Integer.valueOf(worldScheduler));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 1440812255),
                    Integer.valueOf(featureSettings));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", 725092767),
                    Integer.valueOf(height));
            crashReportCategory.addEntry(StringDecryptor.decrypt("", -328969620),
                    tileZ);
            throw new RenderException(crashreport);
        }
    }

    // The same check under the names the village generator calls it by.
    public boolean isValidPosition(int x, int z, int radius, List biomes) {
        return isRegionCovered(x, z, radius, biomes);
    }

    public boolean fits(int x, int z, int radius, List biomes) {
        return isRegionCovered(x, z, radius, biomes);
    }

    public BlockPos pickRandomTile(int worldScheduler, int featureSettings, int height, List blockScheduler,
                               Random blockPos) {
        IntArrays.warmUp();
        // Uses the same quarter-resolution bounds as isRegionCovered.
        int startX = worldScheduler - height >> 2;
        int startZ = featureSettings - height >> 2;
        int endX = worldScheduler + height >> 2;
        int endZ = featureSettings + height >> 2;
        int width = endX - startX + 1;
        int depth = endZ - startZ + 1;
        int[] ids = this.primarySampler.getInts(startX, startZ, width, depth);
        BlockPos found = null;
        int selected = 0;

        for (int i1 = 0; i1 < width * depth; ++i1) {
            // The shift applies after the addition, so each cell maps back to a block coordinate
            // that is a multiple of 4. With startX=22 and column 1, posX is 92.
            int posX = startX + i1 % width << 2;
            int posZ = startZ + i1 / width << 2;
            AbstractTintSource tile = AbstractTintSource.fromId(ids[i1]);

            // The first match is always taken without drawing. The k-th match replaces the current
            // one when nextInt(k) is 0, which gives each match an equal chance. For example, the
            // second match has a 1/2 chance and the third a 1/3 chance.
            if (blockScheduler.contains(tile) && (found == null || blockPos.nextInt(selected + 1) == 0)) {
                found = new BlockPos(posX, 0, posZ);
                ++selected;
            }
        }

        // Null when no sample in the region matches the list.
        return found;
    }

    public void reset() {
        // The same helper supplies the tiles that the aligned copyTiles path copies.
        this.helper.flush();
    }
}
