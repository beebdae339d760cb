/*
 * Tracks structure populators by chunk, saves them to world data, and answers placement and lookup
 * queries. generate records a new populator for a qualifying chunk in the in-memory map, a guard
 * map and the saved data; populateArea later lets each overlapping populator work on a chunk's
 * 16x16 area. Each public entry point first calls initCachedStart, which loads saved populators
 * once per instance, so earlier results are visible before any new work. findClosest reseeds the
 * inherited generator for one chunk, runs generate for it, then picks the nearest recorded start,
 * falling back to getChildren.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class BasePopulator extends GeneratorBase {
    /**
     * Saved data for this structure type; it stays null until the first initCachedStart call and
     * is non-null afterwards.
     */
    private ModuleConfig2 cachedStart;
    /**
     * Populators keyed by packed chunk coordinates; lookups and placement iterate its values, so
     * the order of matches is that of a HashMap.
     */
    protected Map structures = Maps.newHashMap();
    private static final String MoveState = "";
    /**
     * Holds the same key/populator pairs as structures and is used only as the guard that stops
     * generate from handling a chunk twice.
     */
    private ChunkMap lock = new ChunkMap();

    /**
     * The name doubles as the key under which the saved data is loaded and stored.
     */
    public abstract String getName();

    /**
     * Once per chunk, it builds and records a populator if the subclass accepts the chunk; it
     * returns early for chunks already recorded.
     */
    @Override
    protected final void generate(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
        this.initCachedStart(world);
        if (this.lock.containsKey(PackedPos.pack(chunkX, chunkZ)))
            return;
        // Advances the inherited generator by one draw before the subclass test, so isValidChunk
        // and createPopulator see that shifted state.
        this.rng.nextInt();
        try {
            if (this.isValidChunk(chunkX, chunkZ)) {
                Populator populator = this.createPopulator(chunkX, chunkZ);
                this.structures.put(PackedPos.pack(chunkX, chunkZ), populator);
                this.lock.put(PackedPos.pack(chunkX, chunkZ), populator);
                // Recording in all three places keeps memory, the guard and the saved data in
                // step.
                this.addToCache(chunkX, chunkZ, populator);
            }
            return;
        } catch (Throwable error) {
            // Any failure is wrapped in a report carrying the chunk coordinates and three lazy
            // status callables, then rethrown as RenderException.
            ErrorReport report = ErrorReport.create(error, StringDecryptor.decrypt(MoveState, 1911839589));
            StackReport category = report.addCategory(StringDecryptor.decrypt(MoveState, -1681028388));
            category.recordCall(StringDecryptor.decrypt(MoveState, 1603693805), new ChunkStatusCallable(this, chunkX, chunkZ));
            category.addEntry(StringDecryptor.decrypt(MoveState, 1428400424), String.format(StringDecryptor.decrypt(MoveState, 1253760117), new Object[] { Integer.valueOf(chunkX), Integer.valueOf(chunkZ) }));
            category.recordCall(StringDecryptor.decrypt(MoveState, 917434697), new LevelLookupTask(this, chunkX, chunkZ));
            category.recordCall(StringDecryptor.decrypt(MoveState, 1412010300), new ClassNameCallable2(this));
            throw new RenderException(report);
        }
    }

    public boolean populateArea(World world, Random random, PackedPos chunkPos) {
        this.initCachedStart(world);
        // The area is offset by 8 blocks into the chunk; for chunk (2,-1) it spans x 40..55 and z
        // -8..7.
        int blockX = (chunkPos.x << 4) + 8;
        int blockZ = (chunkPos.z << 4) + 8;
        boolean populated = false;
        java.util.Iterator it = this.structures.values().iterator();
        while (it.hasNext()) {
            Populator populator = (Populator)it.next();
            // A populator must be valid, accept the chunk and overlap the 16x16 area before it
            // prunes entries; every match is handled, not just the first.
            if (populator.isValid() && populator.accepts(chunkPos) && populator.getBounds().intersectsXZ(blockX, blockZ, blockX + 15, blockZ + 15)) {
                populator.pruneEntries(world, random, new BoundingBox3(blockX, blockZ, blockX + 15, blockZ + 15));
                populator.visitFilter(chunkPos);
                populated = true;
                // The populator's entry is saved again under its own start/end coordinates after
                // its state has changed.
                this.addToCache(populator.getStart(), populator.getEnd(), populator);
            }
        }
        return populated;
    }

    public boolean hasStructureAt(BlockPos pos) {
        // Uses the world remembered by findClosest, so it relies on findClosest having set
        // searchKey.
        this.initCachedStart(this.searchKey);
        return this.findPopulator(pos) != null;
    }

    /**
     * Returns the first valid populator whose overall bounds and at least one piece's box both
     * contain pos, otherwise null.
     */
    protected Populator findPopulator(BlockPos pos) {
        java.util.Iterator it = this.structures.values().iterator();
        while (true) {
            while (it.hasNext()) {
                Populator populator = (Populator)it.next();
                if (populator.isValid() && populator.getBounds().contains(pos)) {
                    java.util.Iterator pieces = populator.getEntries().iterator();
                    while (pieces.hasNext()) {
                        StructurePiece piece = (StructurePiece)pieces.next();
                        if (piece.getBoundingBox().contains(pos))
                            return populator;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Looser than findPopulator: only the overall bounds are checked, so a position in a gap
     * between pieces still counts.
     */
    public boolean structureContains(World world, BlockPos pos) {
        this.initCachedStart(world);
        java.util.Iterator it = this.structures.values().iterator();
        Populator populator;
        do {
            if (!it.hasNext())
                return false;
            populator = (Populator)it.next();
        } while (!populator.isValid() || !populator.getBounds().contains(pos));
        return true;
    }

    public BlockPos findClosest(World world, BlockPos pos) {
        // Remembered here for later use by hasStructureAt.
        this.searchKey = world;
        this.initCachedStart(world);
        // Seed the generator for the chunk containing pos from the world seed
        this.rng.setSeed(world.scheduler());
        // Chunk coordinates come from an arithmetic shift, so x=37 gives chunk 2 and x=-1 gives
        // chunk -1.
        long seedX = this.rng.nextLong();
        long seedZ = this.rng.nextLong();
        long scaledX = (pos.getX() >> 4) * seedX;
        long scaledZ = (pos.getZ() >> 4) * seedZ;
        // Mixing both scaled coordinates with the world seed gives each chunk its own generator
        // state.
        this.rng.setSeed(scaledX ^ scaledZ ^ world.scheduler());
        // A null primer is passed since only the registration side effect is needed here.
        this.generate(world, pos.getX() >> 4, pos.getZ() >> 4, 0, 0, (ChunkPrimer)null);
        double bestDistance = Double.MAX_VALUE;
        Object closest = null;
        java.util.Iterator it = this.structures.values().iterator();
        Object candidate;
        while (it.hasNext()) {
            Populator populator = (Populator)it.next();
            if (populator.isValid()) {
                // Distance is measured to the first entry's position, so each valid populator
                // needs at least one entry.
                candidate = ((StructurePiece)populator.getEntries().get(0)).getPos();
                double distance = ((BlockPos)candidate).distanceSq(pos);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    closest = candidate;
                }
            }
        }
        if (closest != null)
            return (BlockPos)closest;
        // Used only when no valid populator exists; if the list is empty the result stays null.
        candidate = this.getChildren();
        if (candidate != null) {
            double listBestDistance = Double.MAX_VALUE;
            Object listClosest = null;
            Iterator listIt = ((List)candidate).iterator();

            while (listIt.hasNext()) {
                BlockPos entry = (BlockPos)listIt.next();
                double entryDistance = entry.distanceSq(pos);
                if (entryDistance < listBestDistance) {
                    listBestDistance = entryDistance;
                    listClosest = entry;
                }
            }

            return (BlockPos)listClosest;
        } else
            return null;
    }

    /**
     * Subclasses can supply fallback positions; the default of null makes findClosest return null.
     */
    protected List getChildren() {
        return null;
    }

    /**
     * The first call loads or creates the saved data; later calls return at once, whatever world
     * they pass.
     */
    private void initCachedStart(World world) {
        if (this.cachedStart == null) {
            // The flag selects between the shared storage and the world's own data store for both
            // loading and saving.
            if (GameContext2.BoolRefSlot.get())
                this.cachedStart = (ModuleConfig2)((PersistentCache)GameContext2.getStorage(world, GameContext2.BoolRefSlot)).load(ModuleConfig2.class, this.getName());
            else
                this.cachedStart = (ModuleConfig2)world.getData(ModuleConfig2.class, this.getName());
            if (this.cachedStart != null) {
                CompoundTag tag = this.cachedStart.getTag();
                java.util.Iterator keys = tag.keySet().iterator();
                while (true) {
                    while (keys.hasNext()) {
                        String key = (String)keys.next();
                        NbtTag element = tag.get(key);
                        // Only compound elements are read, and only those holding both coordinate
                        // keys become populators.
                        if (element.getId() == 10) {
                            NbtCompound compound = (NbtCompound)element;
                            if (compound.contains(StringDecryptor.decrypt(MoveState, -23376722)) && compound.contains(StringDecryptor.decrypt(MoveState, -915567108))) {
                                int chunkX = compound.getInt(StringDecryptor.decrypt(MoveState, -1853877991));
                                int chunkZ = compound.getInt(StringDecryptor.decrypt(MoveState, -2061879683));
                                // A null result from the factory is skipped, so unreadable entries
                                // are dropped.
                                Populator populator = Factory.create(compound, world);
                                if (populator != null) {
                                    this.structures.put(PackedPos.pack(chunkX, chunkZ), populator);
                                    this.lock.put(PackedPos.pack(chunkX, chunkZ), populator);
                                }
                            }
                        }
                    }
                    return;
                }
            } else {
                // With nothing saved, an empty record is created and stored at once, so later
                // addToCache calls have a target.
                this.cachedStart = new ModuleConfig2(this.getName());
                if (GameContext2.BoolRefSlot.get())
                    ((PersistentCache)GameContext2.getStorage(world, GameContext2.BoolRefSlot)).save(this.getName(), this.cachedStart);
                else
                    world.setData(this.getName(), this.cachedStart);
            }
        }

    }

    /**
     * Requires cachedStart to be non-null, which holds because each caller runs initCachedStart
     * first.
     */
    private void addToCache(int chunkX, int chunkZ, Populator populator) {
        this.cachedStart.putEntry(populator.createNode(chunkX, chunkZ), chunkX, chunkZ);
        this.cachedStart.enable();
    }

    /**
     * Decides per chunk whether generate creates a populator.
     */
    protected abstract boolean isValidChunk(int chunkX, int chunkZ);

    /**
     * Called only for chunks that passed isValidChunk.
     */
    protected abstract Populator createPopulator(int chunkX, int chunkZ);
}
