/*
 * Builds and maintains one texture atlas: sprites are registered by location string, their images
 * are read through a resource loader, packed by a Stitcher, uploaded as one mipmapped texture, and
 * then ticked each frame if they are animated. Loading runs load(loader) → load(loader, visitor) →
 * initGrid → stitch, and the visitor registers sprites through getOrCreateSprite or registerSprite
 * before packing starts. spritesByLocation holds every registered sprite, while stitch fills
 * spritesByName with the sprites that were placed and fills sprites with the animated ones that
 * tickAnimations walks. A lookup by name that finds nothing gets the shared placeholder
 * missingSprite, and a sprite that fails to load is given the placeholder's content. An optional
 * grid maps UV coordinates back to sprites.
 */
package gui.GalvaLix;

import GalvaLix.*;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SpriteMap extends AbstractFilteredTexture implements TextureUpdateListener, Resolver
{
    /**
     * Read once from a system property when the class loads; checkAssertions is only true when
     * both this flag and the constructor argument are true.
     */
    private static final boolean assertionsDisabled;
    private static final Logger LOGGER;
    public static final ResourceLocation LOCATION_MISSING;
    public static final ResourceLocation LOCATION_BLANK;
    /**
     * Animated sprites only, meaning placed sprites whose hasFrameSet() was true at stitch time;
     * rebuilt on every stitch and walked by tickAnimations.
     */
    private final List sprites;
    /**
     * Every registered sprite, keyed by its location string; filled by the visitor before stitch,
     * and never cleared by stitch itself, only by load.
     */
    private final Map spritesByLocation;
    /**
     * Sprites the stitcher actually placed, keyed by name; cleared and refilled by each stitch and
     * consulted by getSprite and buildGrid.
     */
    private final Map spritesByName;
    private final String basePath;
    private final Visitable visitor;
    /**
     * Requested mip level count; stitch may lower it when a sprite side is too small to be halved
     * that many times.
     */
    private int mipLevel;
    /**
     * Placeholder returned for unknown names and copied into sprites that could not be placed; its
     * pixels are rebuilt by initGrid on every load.
     */
    private final AnimatedSprite missingSprite;
    private static final String EMPTY_NAME = "";
    private boolean checkAssertions;
    /**
     * Lookup table of gridColumns × gridRows cells, row-major, filled by buildGrid; null means no
     * grid and makes getSpriteAtPosition return null.
     */
    private AnimatedSprite[] spriteGrid;
    /**
     * Pixel size of one grid cell; buildGrid only builds a grid when this is positive, and it
     * starts at -1.
     */
    private int gridDivisions;
    private int gridColumns;
    private int gridRows;
    private double cellU;
    private double cellV;
    /**
     * Running counter handed out as texture index to sprites that have none; reset to 0 at the
     * start of each load.
     */
    private int textureIndex;
    public int frameCounter;
    public int tickCount;
    
    static {
        assertionsDisabled = Boolean.parseBoolean(System.getProperty(StringDecoder.decrypt("", -1374204126), StringDecoder.decrypt("", 1518503757)));
        LOGGER = LogManager.getLogger();
        LOCATION_MISSING = new ResourceLocation(StringDecoder.decrypt("", -54268698));
        LOCATION_BLANK = new ResourceLocation(StringDecoder.decrypt("", 1177996431));
    }
    
    public SpriteMap(final String name) {
        this(name, null);
    }
    
    public SpriteMap(final String name, final boolean checkAssertions) {
        this(name, null, checkAssertions);
    }
    
    public SpriteMap(final String name, final Visitable visitor) {
        this(name, visitor, false);
    }
    
    /**
     * All other constructors end here; fields are set to defaults first so the grid starts empty
     * and the counters start at zero.
     */
    public SpriteMap(final String name, final Visitable visitor, final boolean checkAssertions) {
        this.checkAssertions = false;
        this.spriteGrid = null;
        this.gridDivisions = -1;
        this.gridColumns = -1;
        this.gridRows = -1;
        this.cellU = -1.0;
        this.cellV = -1.0;
        this.textureIndex = 0;
        this.frameCounter = 0;
        this.tickCount = 0;
        this.sprites = Lists.newArrayList();
        this.spritesByLocation = Maps.newHashMap();
        this.spritesByName = Maps.newHashMap();
        this.missingSprite = new AnimatedSprite(StringDecoder.decrypt("", 2046653438));
        this.basePath = name;
        this.visitor = visitor;
        this.checkAssertions = (checkAssertions && SpriteMap.assertionsDisabled);
    }
    
    /**
     * Regenerates the placeholder sprite at the current mip level: size is computeMinTileSize(),
     * e.g. 16×16 at mipLevel 4 or 8×8 at mipLevel 0. Only frame level 0 is filled; the other
     * mipLevel slots stay null until stitch calls generateMipmaps on it.
     */
    private void initGrid() {
        final int size = this.computeMinTileSize();
        final int[] pixels = this.renderPixels(size);
        this.missingSprite.setWidth(size);
        this.missingSprite.setHeight(size);
        final int[][] frames = new int[this.mipLevel + 1][];
        frames[0] = pixels;
        this.missingSprite.setFrames(Lists.newArrayList(new int[][][] { frames }));
        // The placeholder takes the next counter value, so it is numbered after every sprite the
        // visitor registered.
        this.missingSprite.setTextureIndex(this.textureIndex++);
    }
    
    @Override
    public void load(final ResourceLoader2 resourceManager) {
        // Keeps the loader in a shared static field even when no visitor is set and nothing is
        // reloaded.
        wellevia.client.H83UEI8ePujgJTAWHzHLR2Z4xo6HmaA9xywavaBGgMaxxn3tpilWkchaev9GBmq7o.Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH = resourceManager;
        if (this.visitor != null) {
            this.load(resourceManager, this.visitor);
        }
    }
    
    /**
     * Order matters here: the registry is emptied and the counter reset before the visitor refills
     * it, the mip level is settled before initGrid sizes the placeholder, and the old texture is
     * deleted before stitch allocates storage.
     */
    public void load(final ResourceLoader2 resourceManager, final Visitable visitor) {
        this.spritesByLocation.clear();
        this.textureIndex = 0;
        visitor.visit(this);
        // Only a requested level of 4 or more is replaced by computeAtlasSize, which never returns
        // less than 4.
        if (this.mipLevel >= 4) {
            this.mipLevel = this.computeAtlasSize(this.spritesByLocation, resourceManager);
            Config.log(new StringBuilder(StringDecoder.decrypt("", -1741976621)).append(this.mipLevel).toString());
        }
        this.initGrid();
        this.deleteTexture();
        this.stitch(resourceManager);
    }
    
    /**
     * Loads each registered sprite's image, packs everything into one atlas, lowers mipLevel if
     * any sprite is too small for it, uploads every placed sprite and records which ones animate.
     * A sprite whose image cannot be read is skipped, logged, and later given the placeholder's
     * content; a failure while building mipmaps or uploading becomes a RenderException carrying a
     * crash report.
     */
    public void stitch(final ResourceLoader2 resourceManager) {
        Config.debug(new StringBuilder(StringDecoder.decrypt("", -1224022026)).append(Config.hasAnyPasses()).toString());
        // Textures of the previous stitch are released here, before spritesByName is cleared a few
        // lines below and their references are lost.
        if (Config.hasAnyPasses()) {
            for (final AnimatedSprite l : (Collection<AnimatedSprite>) this.spritesByName.values()) {
                l.releaseTexture();
            }
        }
        SpriteUpdater.loadTables(this);
        final int size = TextureLimits.getInitTime();
        final Stitcher stitcher = new Stitcher(size, size, true, 0, this.mipLevel);
        this.spritesByName.clear();
        this.sprites.clear();
        // Smallest side of any packed sprite; together with stepBits it caps the final mip level.
        int minStep = Integer.MAX_VALUE;
        MemberTable.register(MemberTable.methodLookup16, this);
        final int sizeLimit = this.computeMinTileSize();
        // Largest power of two that divides every sprite side seen so far; starts at 2^mipLevel
        // and can only shrink.
        int stepBits = 1 << this.mipLevel;
        for (final Map.Entry entry : (Set<Map.Entry>) this.spritesByLocation.entrySet()) {
            final AnimatedSprite value = (AnimatedSprite) entry.getValue();
            final ResourceLocation u = new ResourceLocation(value.getName2());
            final ResourceLocation u2 = this.frameLocation(u, 0);
            // When matchesFalse is false this map reads the image itself; otherwise the sprite
            // supplies its own data and is packed unless matchesTrue holds.
            if (!value.matchesFalse(resourceManager, u)) {
                try {
                    final Resource resource = resourceManager.getResource(u2);
                    // Slot 0 holds the base image and slots 1..mipLevel take optional extra frames
                    // listed in the metadata.
                    final BufferedImage[] images = new BufferedImage[1 + this.mipLevel];
                    images[0] = EntryEvents.readImage(resource.openStream());
                    if (this.mipLevel > 0 && images != null) {
                        final int width = images[0].getWidth();
                        // With mipmapping on, the base image is rescaled using sizeLimit, and a
                        // non power-of-two original width is logged with both widths.
                        images[0] = HandlerRegistry.scale(images[0], sizeLimit);
                        final int width2 = images[0].getWidth();
                        if (!HandlerRegistry.isPowerOfTwo(width)) {
                            Config.log(new StringBuilder(StringDecoder.decrypt("", -847489467)).append(value.getName2()).append(StringDecoder.decrypt("", 1327326445)).append(width).append(StringDecoder.decrypt("", -1668651093)).append(width2).toString());
                        }
                    }
                    final FlaggedList frameSection = (FlaggedList) resource.getMetadata(StringDecoder.decrypt("", 69208012));
                    if (frameSection != null) {
                        final List list = frameSection.getItems();
                        if (!list.isEmpty()) {
                            final int width = images[0].getWidth();
                            final int height = images[0].getHeight();
                            // When extra frames are listed the base image must be power-of-two in
                            // both sides; the exception thrown here is caught below and the sprite
                            // is skipped.
                            if (BallastKeeper.roundUpToPowerOfTwo(width) != width || BallastKeeper.roundUpToPowerOfTwo(height) != height) {
                                throw new RuntimeException(StringDecoder.decrypt("", -271747873));
                            }
                        }
                        for (final Integer integer : (List<Integer>) list) {
                            final int intValue = integer;
                            // Only indices strictly between 0 and images.length - 1 whose slot is
                            // still empty are loaded; a failed read is logged and leaves the slot
                            // null.
                            if (intValue > 0 && intValue < images.length - 1 && images[intValue] == null) {
                                final ResourceLocation u3 = this.frameLocation(u, intValue);
                                try {
                                    images[intValue] = EntryEvents.readImage(resourceManager.getResource(u3).openStream());
                                }
                                catch (IOException e) {
                                    SpriteMap.LOGGER.error(StringDecoder.decrypt("", -1138852056), new Object[] { intValue, u3, e });
                                }
                            }
                        }
                    }
                    value.loadFromImages(images, (TextureMetadataSection) resource.getMetadata(StringDecoder.decrypt("", 1572358936)));
                }
                catch (RuntimeException e) {
                    SpriteMap.LOGGER.error(new StringBuilder(StringDecoder.decrypt("", -1154413898)).append(u2).toString(), e);
                    // A sprite that fails is not added to the stitcher, so after packing it falls
                    // into the leftover set and receives the placeholder's content.
                    continue;
                }
                catch (IOException e) {
                    SpriteMap.LOGGER.error(new StringBuilder(StringDecoder.decrypt("", -1971467534)).append(u2).append(StringDecoder.decrypt("", 1629743512)).append(e.getClass().getName()).toString());
                    continue;
                }
                minStep = Math.min(minStep, Math.min(value.getWidth2(), value.getHeight2()));
                // Example: a 24×16 sprite gives lowestOneBit 8 and 16, so min is 8; if stepBits
                // was 16 (mipLevel 4) a warning is logged and stepBits drops to 8.
                final int min = Math.min(Integer.lowestOneBit(value.getWidth2()), Integer.lowestOneBit(value.getHeight2()));
                if (min < stepBits) {
                    SpriteMap.LOGGER.warn(StringDecoder.decrypt("", 1481519843), new Object[] { u2, value.getWidth2(), value.getHeight2(), BallastKeeper.getWidth2(stepBits), BallastKeeper.getWidth2(min) });
                    stepBits = min;
                }
                stitcher.addSprite(value);
                continue;
            }
            if (!value.matchesTrue(resourceManager, u)) {
                minStep = Math.min(minStep, Math.min(value.getWidth2(), value.getHeight2()));
                stitcher.addSprite(value);
            }
        }
        // The smaller of the smallest side and the common power-of-two step is turned into a level
        // by BallastKeeper.getWidth2 and clamped at 0; mipLevel is only ever lowered here, never
        // raised.
        final int min2 = Math.min(minStep, stepBits);
        int mipLimit = BallastKeeper.getWidth2(min2);
        if (mipLimit < 0) {
            mipLimit = 0;
        }
        if (mipLimit < this.mipLevel) {
            SpriteMap.LOGGER.info(StringDecoder.decrypt("", -1319330140), new Object[] { this.basePath, this.mipLevel, mipLimit, min2 });
            this.mipLevel = mipLimit;
        }
        // Every registered sprite gets mipmaps at the final level, and the crash report names the
        // sprite and the level that failed.
        for (final AnimatedSprite l : (Collection<AnimatedSprite>) this.spritesByLocation.values()) {
            try {
                l.generateMipmaps(this.mipLevel);
            }
            catch (Throwable e) {
                final ErrorReport report = ErrorReport.create(e, StringDecoder.decrypt("", -1474584602));
                final StackReport category = report.addCategory(StringDecoder.decrypt("", 13430384));
                category.addEntry(StringDecoder.decrypt("", -1022481088), new CrashSpriteInfo(this, l));
                category.addEntry(StringDecoder.decrypt("", 2138370303), new CrashSpriteDetail(this, l));
                category.addEntry(StringDecoder.decrypt("", 979102993), new CrashSpriteExtra(this, l));
                category.addEntry(StringDecoder.decrypt("", -1422672055), this.mipLevel);
                throw new RenderException(report);
            }
        }
        // The placeholder is built and packed last at the same level, so it has a place in every
        // atlas.
        this.missingSprite.generateMipmaps(this.mipLevel);
        stitcher.addSprite(this.missingSprite);
        try {
            stitcher.stitch();
        }
        catch (StitcherException ex) {
            throw ex;
        }
        SpriteMap.LOGGER.info(StringDecoder.decrypt("", -1897245081), new Object[] { stitcher.getWidth(), stitcher.getHeight(), this.basePath });
        // GPU storage is sized from the packed atlas dimensions and the final mip level, after
        // packing and before any upload.
        EntryEvents.allocateTexture(this.getTextureId(), this.mipLevel, stitcher.getWidth(), stitcher.getHeight());
        // Starts as a copy of the registry; each placed sprite is removed, so what remains
        // afterwards is exactly the registered sprites that did not get a place.
        final HashMap map = Maps.newHashMap(this.spritesByLocation);
        for (final AnimatedSprite l : (List<AnimatedSprite>) stitcher.getSprites()) {
            final String s = l.getName2();
            map.remove(s);
            this.spritesByName.put(s, l);
            try {
                // Uploads frame 0 at the sprite's origin inside the atlas.
                EntryEvents.uploadSprite(l.getFrame(0), l.getWidth2(), l.getHeight2(), l.getOriginX(), l.getOriginY(), false, false);
            }
            catch (Throwable e) {
                final ErrorReport report = ErrorReport.create(e, StringDecoder.decrypt("", -296913159));
                final StackReport category = report.addCategory(StringDecoder.decrypt("", 22759418));
                category.addEntry(StringDecoder.decrypt("", -2018224222), this.basePath);
                category.addEntry(StringDecoder.decrypt("", -1138679961), l);
                throw new RenderException(report);
            }
            if (l.hasFrameSet()) {
                this.sprites.add(l);
            }
        }
        for (final AnimatedSprite l : (Collection<AnimatedSprite>) map.values()) {
            l.copyFrom(this.missingSprite);
        }
        // With passes active, each placed sprite and its parent learn the atlas size and mip
        // level, and the parent's frame 0 is uploaded with the final flag set to true, unlike the
        // main upload.
        if (Config.hasAnyPasses()) {
            final int atlasWidth = stitcher.getWidth();
            final int atlasHeight = stitcher.getHeight();
            for (final AnimatedSprite l : (List<AnimatedSprite>) stitcher.getSprites()) {
                l.atlasWidth = atlasWidth;
                l.atlasHeight = atlasHeight;
                l.frameNumber = this.mipLevel;
                final AnimatedSprite parent = l.parent;
                if (parent != null) {
                    parent.atlasWidth = atlasWidth;
                    parent.atlasHeight = atlasHeight;
                    parent.frameNumber = this.mipLevel;
                    l.uploadTexture();
                    EntryEvents.uploadSprite(parent.getFrame(0), parent.getWidth2(), parent.getHeight2(), parent.getOriginX(), parent.getOriginY(), false, true);
                }
            }
            Config.getCachedMethod().getMethodRef().invoke(LOCATION_BLANK);
        }
        MemberTable.register(MemberTable.postStitchLookup, this);
        // When a system property matches the expected value, the atlas is written out under a name
        // derived from basePath.
        if (Config.safeEquals(System.getProperty(StringDecoder.decrypt("", -905096220)), StringDecoder.decrypt("", 1828587753))) {
            EntryEvents.writeFile(this.basePath.replaceAll(StringDecoder.decrypt("", -1608542405), StringDecoder.decrypt("", -1931675049)), this.getTextureId(), this.mipLevel, stitcher.getWidth(), stitcher.getHeight());
        }
    }
    
    /**
     * Builds the resource location of frame i of sprite u. Paths passing the prefix check in
     * isNamespaceValid are used as they stand with a suffix appended; all other paths are
     * formatted together with basePath. Frame 0 uses a pattern without the index, and i > 0
     * inserts the index.
     */
    public ResourceLocation frameLocation(final ResourceLocation u, final int i) {
        return (this.isPrefixedLocation(u) ? ((i == 0) ? new ResourceLocation(u.getNamespace(), new StringBuilder(String.valueOf(u.getPath())).append(StringDecoder.decrypt("", 77558052)).toString()) : new ResourceLocation(u.getNamespace(), new StringBuilder(String.valueOf(u.getPath())).append(StringDecoder.decrypt("", 347000329)).append(i).append(StringDecoder.decrypt("", -1234122436)).toString())) : ((i == 0) ? new ResourceLocation(u.getNamespace(), String.format(StringDecoder.decrypt("", -521592356), this.basePath, u.getPath(), StringDecoder.decrypt("", 1962032420))) : new ResourceLocation(u.getNamespace(), String.format(StringDecoder.decrypt("", 1910900828), this.basePath, u.getPath(), i, StringDecoder.decrypt("", -178610827)))));
    }
    
    /**
     * Never returns null: names not placed by the last stitch, including any name before the first
     * stitch, get missingSprite.
     */
    public AnimatedSprite getSprite(final String s) {
        AnimatedSprite l = (AnimatedSprite) this.spritesByName.get(s);
        if (l == null) {
            l = this.missingSprite;
        }
        return l;
    }
    
    /**
     * Advances every active animated sprite with the atlas bound, then repeats the tick for
     * parent, linked and overlay copies. Primary and secondary handler sprites push their
     * frameIndex onto each copy, so the copies show the same frame. A shared static field is set
     * at the start and cleared to null at the end while the shader flag is on.
     */
    public void tickAnimations() {
        if (Config.isShaderFlagSet()) {
            wellevia.client.H83UEI8ePujgJTAWHzHLR2Z4xo6HmaA9xywavaBGgMaxxn3tpilWkchaev9GBmq7o.qzvbTE8vvEd0HsubNryYu7yMdBofmKyM20k6Qz4UIYvYSIXAEfKumDgbByAUA70lQ = this.getConfig();
        }
        // These two flags record whether any active sprite has a linked or overlay copy, so the
        // extra textures are only bound when needed.
        boolean hasLinked = false;
        boolean hasOverlay = false;
        EntryEvents.bindTexture(this.getTextureId());
        for (final AnimatedSprite l : (List<AnimatedSprite>) this.sprites) {
            if (this.isAnimationActive(l)) {
                l.tick();
                if (l.linkedSprite != null) {
                    hasLinked = true;
                }
                if (l.overlaySprite != null) {
                    hasOverlay = true;
                }
            }
        }
        if (Config.hasAnyPasses()) {
            for (final AnimatedSprite l : (List<AnimatedSprite>) this.sprites) {
                if (this.isAnimationActive(l)) {
                    final AnimatedSprite parent = l.parent;
                    if (parent != null) {
                        if (l == HandlerRegistry.PRIMARY_HANDLER || l == HandlerRegistry.SECONDARY_HANDLER) {
                            parent.frameIndex = l.frameIndex;
                        }
                        l.uploadTexture();
                        parent.tick();
                    }
                }
            }
            // The atlas is bound again because the parent pass may have left another texture bound
            // before the shader passes run.
            EntryEvents.bindTexture(this.getTextureId());
        }
        if (Config.isShaderFlagSet()) {
            if (hasLinked) {
                // Linked copies are ticked while the config's norm texture is bound, and overlay
                // copies while its spec texture is bound.
                EntryEvents.bindTexture(this.getConfig().norm);
                for (final AnimatedSprite l : (List<AnimatedSprite>) this.sprites) {
                    if (l.linkedSprite != null && this.isAnimationActive(l)) {
                        if (l == HandlerRegistry.PRIMARY_HANDLER || l == HandlerRegistry.SECONDARY_HANDLER) {
                            l.linkedSprite.frameIndex = l.frameIndex;
                        }
                        l.linkedSprite.tick();
                    }
                }
            }
            if (hasOverlay) {
                EntryEvents.bindTexture(this.getConfig().spec);
                for (final AnimatedSprite l : (List<AnimatedSprite>) this.sprites) {
                    if (l.overlaySprite != null && this.isAnimationActive(l)) {
                        if (l == HandlerRegistry.PRIMARY_HANDLER || l == HandlerRegistry.SECONDARY_HANDLER) {
                            l.overlaySprite.frameIndex = l.frameIndex;
                        }
                        l.overlaySprite.tick();
                    }
                }
            }
            // The atlas is restored only if one of the extra textures was actually bound.
            if (hasLinked || hasOverlay) {
                EntryEvents.bindTexture(this.getTextureId());
            }
        }
        if (Config.isShaderFlagSet()) {
            wellevia.client.H83UEI8ePujgJTAWHzHLR2Z4xo6HmaA9xywavaBGgMaxxn3tpilWkchaev9GBmq7o.qzvbTE8vvEd0HsubNryYu7yMdBofmKyM20k6Qz4UIYvYSIXAEfKumDgbByAUA70lQ = null;
        }
    }
    
    /**
     * A null location throws; otherwise the sprite is created at most once per location string,
     * and a later call with the same location returns the same instance. A texture index is
     * assigned only if the sprite does not already have one (index below 0).
     */
    public AnimatedSprite getOrCreateSprite(final ResourceLocation u) {
        if (u == null) {
            throw new IllegalArgumentException(StringDecoder.decrypt("", 416596303));
        }
        AnimatedSprite l = (AnimatedSprite) this.spritesByLocation.get(u.toString());
        if (l == null) {
            l = AnimatedSprite.create(u);
            this.spritesByLocation.put(u.toString(), l);
            if (l.getTextureIndex() < 0) {
                l.setTextureIndex(this.textureIndex++);
            }
        }
        return l;
    }
    
    @Override
    public void tick() {
        this.tickAnimations();
    }
    
    /**
     * Despite its name this sets mipLevel, which the next load or stitch uses.
     */
    public void setTickCount(final int mipLevel) {
        this.mipLevel = mipLevel;
    }
    
    public AnimatedSprite getMissingSprite() {
        return this.missingSprite;
    }
    
    public AnimatedSprite findSpriteByPath(final String s) {
        final ResourceLocation u = new ResourceLocation(s);
        return (AnimatedSprite) this.spritesByLocation.get(u.toString());
    }
    
    /**
     * Registers under an explicit key; a key already present returns false and leaves the existing
     * sprite in place. A new sprite without an index (below 0) gets the next counter value.
     */
    public boolean registerSprite(final String s, final AnimatedSprite l) {
        if (!this.spritesByLocation.containsKey(s)) {
            this.spritesByLocation.put(s, l);
            if (l.getTextureIndex() < 0) {
                l.setTextureIndex(this.textureIndex++);
            }
            return true;
        }
        return false;
    }
    
    public boolean registerSprite(final AnimatedSprite l) {
        return this.registerSprite(l.getName2(), l);
    }
    
    public String getSourcePath() {
        return this.basePath;
    }
    
    public int getMipLevel() {
        return this.mipLevel;
    }
    
    private boolean isPrefixedLocation(final ResourceLocation u) {
        return this.isNamespaceValid(u.getPath());
    }
    
    /**
     * Case-insensitive check of the path against two prefixes; it decides which naming scheme
     * frameLocation uses.
     */
    private boolean isNamespaceValid(final String s) {
        final String s2 = s.toLowerCase();
        return s2.startsWith(StringDecoder.decrypt("", 586581863)) || s2.startsWith(StringDecoder.decrypt("", -1756136151));
    }
    
    public AnimatedSprite getSpriteByLocation(final String s) {
        final ResourceLocation u = new ResourceLocation(s);
        return (AnimatedSprite) this.spritesByLocation.get(u.toString());
    }
    
    // Special sprites are animated only when their matching setting is enabled
    private boolean isAnimationActive(final AnimatedSprite l) {
        // The primary and secondary handler sprites are always active; any sprite not matched by a
        // special check follows the default animation setting.
        return (l != HandlerRegistry.BLANK_HANDLER && l != HandlerRegistry.MISSING_HANDLER)
                ? ((l != HandlerRegistry.TERTIARY_HANDLER && l != HandlerRegistry.QUATERNARY_HANDLER)
                        ? ((l != HandlerRegistry.QUINARY_HANDLER && l != HandlerRegistry.SENARY_HANDLER)
                                ? ((l == HandlerRegistry.SEPTENARY_HANDLER)
                                        ? Config.isSeptenaryAnimated()
                                        : ((l != HandlerRegistry.PRIMARY_HANDLER && l != HandlerRegistry.SECONDARY_HANDLER) ? Config.isDefaultAnimated() : true))
                                : Config.isQuinaryAnimated())
                        : Config.isTertiaryAnimated())
                : Config.isBlankAnimated();
    }
    
    public int getCounter() {
        return this.textureIndex;
    }
    
    /**
     * Turns the width reached by the 20th percentile of sprite widths into a level: the width is
     * raised to at least 16, rounded up to a power of two, converted by BallastKeeper.getWidth2
     * and clamped to at least 4. A rounded width above 16 is logged.
     */
    private int computeAtlasSize(final Map map, final ResourceLoader2 resourceManager) {
        int width = this.computePercentileWidth(map, resourceManager, 20);
        if (width < 16) {
            width = 16;
        }
        final int powerOfTwo = BallastKeeper.roundUpToPowerOfTwo(width);
        if (powerOfTwo > 16) {
            Config.log(new StringBuilder(StringDecoder.decrypt("", 441610054)).append(powerOfTwo).toString());
        }
        int level = BallastKeeper.getWidth2(powerOfTwo);
        if (level < 4) {
            level = 4;
        }
        return level;
    }
    
    /**
     * Counts sprites by base-image width rounded up to a power of two, then walks the widths in
     * ascending order and returns the largest width seen once the running count exceeds total ×
     * percent / 100. Example: counts {8:1, 32:9} give threshold 2; width 8 brings the count to 1,
     * width 32 brings it to 10 > 2, so 32 is returned. An empty map, or one where no width exceeds
     * 16, returns 16.
     */
    private int computePercentileWidth(final Map map, final ResourceLoader2 resourceManager, final int percent) {
        final Map counts = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final AnimatedSprite value = (AnimatedSprite) entry.getValue();
            final ResourceLocation u = new ResourceLocation(value.getName2());
            final ResourceLocation u2 = this.frameLocation(u, 0);
            if (!value.matchesFalse(resourceManager, u)) {
                try {
                    final Resource resource = resourceManager.getResource(u2);
                    if (resource == null) {
                        continue;
                    }
                    final InputStream stream = resource.openStream();
                    if (stream == null) {
                        continue;
                    }
                    // Only the image dimensions are read here; resources, streams or dimensions
                    // that come back null are skipped.
                    final Dimension dimension = HandlerRegistry.readDimension(stream, StringDecoder.decrypt("", -541304173));
                    if (dimension == null) {
                        continue;
                    }
                    final int width = BallastKeeper.roundUpToPowerOfTwo(dimension.width);
                    if (!counts.containsKey(width)) {
                        counts.put(width, 1);
                        continue;
                    }
                    final int count = (Integer) counts.get(width);
                    counts.put(width, count + 1);
                }
                // sprites whose size cannot be read are skipped
                catch (Exception ex) {}
            }
        }
        int total = 0;
        final Set set = counts.keySet();
        final Set sorted = new TreeSet(set);
        for (final Integer width : (Set<Integer>) sorted) {
            total += (Integer) counts.get(width);
        }
        int maxWidth = 16;
        int accumulated = 0;
        final int threshold = total * percent / 100;
        for (final Integer width : (Set<Integer>) sorted) {
            accumulated += (Integer) counts.get(width);
            if (width > maxWidth) {
                maxWidth = width;
            }
            if (accumulated > threshold) {
                return maxWidth;
            }
        }
        return maxWidth;
    }
    
    /**
     * Side length of a tile that can be halved mipLevel times: 2^mipLevel, but at least 8.
     * Example: mipLevel 0 gives 8, mipLevel 5 gives 32.
     */
    private int computeMinTileSize() {
        int i = 1 << this.mipLevel;
        if (i < 8) {
            i = 8;
        }
        return i;
    }
    
    /**
     * Fills a 16×16 ARGB image from EntryEvents.MISSING_PIXELS (16 × 16 values read), scales it to
     * i×i and returns the pixels row by row in an array of i*i ints.
     */
    private int[] renderPixels(final int i) {
        final BufferedImage image = new BufferedImage(16, 16, 2);
        image.setRGB(0, 0, 16, 16, EntryEvents.MISSING_PIXELS, 0, 16);
        final BufferedImage image2 = HandlerRegistry.scale(image, i);
        final int[] is = new int[i * i];
        image2.getRGB(0, 0, i, i, is, 0, i);
        return is;
    }
    
    /**
     * True only when the id reported by GlStateManager.getVersion equals this atlas's texture id.
     */
    public boolean isVersionCurrent() {
        return (GlStateManager.getVersion() == this.getTextureId()) ? true : false;
    }
    
    /**
     * Splits the atlas into square cells of gridDivisions pixels and records, for each cell, a
     * sprite whose UV rectangle covers it; a later sprite overwrites an earlier one. Each
     * rectangle is shrunk by half a texel on every side so an edge that lies on a cell boundary
     * does not claim the next cell. Example: width 256 and gridDivisions 16 give 16 columns and
     * cellU 1/16; a sprite spanning u 0 to 0.125 shrinks to about 0.002 to 0.123 and fills columns
     * 0 and 1.
     */
    private void buildGrid(final int width, final int height) {
        this.gridColumns = -1;
        this.gridRows = -1;
        this.spriteGrid = null;
        // Any earlier grid is dropped first, so a non-positive gridDivisions leaves the map
        // without a grid.
        if (this.gridDivisions > 0) {
            this.gridColumns = width / this.gridDivisions;
            this.gridRows = height / this.gridDivisions;
            this.spriteGrid = new AnimatedSprite[this.gridColumns * this.gridRows];
            this.cellU = 1.0 / this.gridColumns;
            this.cellV = 1.0 / this.gridRows;
            for (final AnimatedSprite l : (Collection<AnimatedSprite>) this.spritesByName.values()) {
                final double halfU = 0.5 / width;
                final double halfV = 0.5 / height;
                final double minU = Math.min(l.getU1(), l.getU0()) + halfU;
                final double minV = Math.min(l.getV0(), l.getV1()) + halfV;
                final double maxU = Math.max(l.getU1(), l.getU0()) - halfU;
                final double maxV = Math.max(l.getV0(), l.getV1()) - halfV;
                final int minX = (int)(minU / this.cellU);
                final int minY = (int)(minV / this.cellV);
                final int maxX = (int)(maxU / this.cellU);
                final int maxY = (int)(maxV / this.cellV);
                // Cell indices outside the grid are reported with a warning and skipped instead of
                // written.
                for (int x = minX; x <= maxX; ++x) {
                    if (x >= 0 && x < this.gridColumns) {
                        for (int y = minY; y <= maxY; ++y) {
                            if (y >= 0 && y < this.gridColumns) {
                                final int index = y * this.gridColumns + x;
                                this.spriteGrid[index] = l;
                            }
                            else {
                                Config.warn(new StringBuilder(StringDecoder.decrypt("", 1456864712)).append(y).append(StringDecoder.decrypt("", -1973532937)).append(l.getName2()).toString());
                            }
                        }
                    }
                    else {
                        Config.warn(new StringBuilder(StringDecoder.decrypt("", 729497581)).append(x).append(StringDecoder.decrypt("", -466092730)).append(l.getName2()).toString());
                    }
                }
            }
        }
    }
    
    /**
     * Converts a UV position into a row-major cell index; returns null when there is no grid or
     * when the index falls outside the table.
     */
    public AnimatedSprite getSpriteAtPosition(final double d, final double d2) {
        if (this.spriteGrid == null) {
            return null;
        }
        final int column = (int)(d / this.cellU);
        final int index = (int)(d2 / this.cellV) * this.gridColumns + column;
        return (index >= 0 && index < this.spriteGrid.length) ? this.spriteGrid[index] : null;
    }
}
