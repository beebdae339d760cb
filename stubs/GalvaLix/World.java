// Stand-in for the game's world: block states by position (unset positions are air), entities and block entities in lists.
package GalvaLix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World extends GameWorld implements WorldContext, Tickable, WorldAccess2, SiteCache {
    public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {
        playSound(x, y, z, sound, volume, pitch);
    }

    public int getCombinedLight(BlockPos pos, int blockLight) {
        return getPropagatedLight(pos, blockLight);
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
        addLabel(x, y, z, sound, volume, pitch, distanceDelay);
    }

    public PlayerEntity getPlayer(java.util.UUID id) {
        return findByUuid(id);
    }

    public AbstractCombatModule findByUuid(java.util.UUID id) {
        for (PlayerEntity player : players) {
            if (player instanceof AbstractCombatModule && player.getUniqueId().equals(id)) {
                return (AbstractCombatModule) player;
            }
        }
        return null;
    }
    public Chunk2 getChunkOf(BlockPos pos) {
        return new Chunk2(this, pos.getX() >> 4, pos.getZ() >> 4);
    }

    // The world type.
    public Anchor getMode() {
        return gradient;
    }

    // What the moving block of a piston asks of its world, under the names it gives them.
    public void apply(BlockPos pos) {
        removeTileEntity(pos);
    }

    public BlockState3 query(BlockPos pos) {
        return getBlockState(pos);
    }

    public java.util.List getEntitiesWithin(Entity except, BoundingBox box) {
        return getEntitiesInBox(except, box);
    }

    public void setState(BlockPos pos, Block block) {
        notifyNeighborsOfStateChange(pos, block);
    }

    // The packed light at a place: the sky's, and at least the given block light.
    public int getPropagatedLight(BlockPos pos, int blockLight) {
        // Sky light sits in bits 20 and up, block light in bits 4 and up: sky 15 and block 7 give
        // 15 << 20 | 7 << 4 = 15728752. Only the given block light is packed here. The game takes
        // the larger of it and the world's own block light.
        return getChance(pos) << 20 | blockLight << 4;
    }

    public Anchor getAnchor() {
        return getMode();
    }

    // How full the moon is tonight, from 1 (full) to 0 (new).
    public float getSpread() {
        return Math.abs(4 - (int) (getWorldTime() / 24000L % 8L)) / 4.0F;
    }
    // The world's info, where a map reads the clock: this world keeps the clock itself.
    public World getWorldInfo() {
        return this;
    }

    public long getTime() {
        return getTotalWorldTime();
    }

    // A block's state to show on the world: its default state.
    public BlockState3 createState(Block block) {
        return block.getDefaultState();
    }

    public PlayerEntity getPlayer(String name) {
        for (PlayerEntity player : players) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        return null;
    }

    // Whether the box is in a block of the material.
    public boolean canReach(BoundingBox box, Material4 material, Entity entity) {
        for (int x = MathHelper.floor(box.minX); x < box.maxX; x++) {
            for (int y = MathHelper.floor(box.minY); y < box.maxY; y++) {
                for (int z = MathHelper.floor(box.minZ); z < box.maxZ; z++) {
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial() == material) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    // Whether a block may go at a place: what stands there gives way and the block can stand there.
    public boolean placeBlock(Block block, BlockPos pos, boolean ignoreEntities, Facing side, Entity placer, ItemStack stack) {
        // Entities in the way are never checked, and ignoreEntities, side, placer and stack go
        // unused. The game refuses a place whose collision box an entity stands in, unless
        // ignoreEntities is set.
        return getBlockState(pos).getBlock().canBeReplaced(this, pos) && block.canPlace(this, pos);
    }

    public boolean updateTrackedEntity(BlockPos pos, BlockState3 state) {
        return setBlockState(pos, state);
    }

    // Light: the sky's alone (15 where no block is above, else 0), less how dark the sky has grown; no thunder.
    private int skyDarkness;

    public int getCount() {
        return skyDarkness;
    }

    public void setCount(int darkness) {
        skyDarkness = darkness;
    }

    public int computeDistanceWeight(BlockPos pos) {
        for (int y = pos.getY() + 1; y < 256; y++) {
            if (!isAirBlock(new BlockPos(pos.getX(), y, pos.getZ()))) {
                return 0;
            }
        }
        return 15;
    }

    public int getChance(BlockPos pos) {
        return Math.max(0, computeDistanceWeight(pos) - skyDarkness);
    }

    public boolean hasRoll() {
        return false;
    }

    public float getWeight(BlockPos pos) {
        return getChance(pos) / 15.0F;
    }
    // Whether the block there is solid to stand on.
    public static boolean canPlace(World world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().isSolid();
    }
    // Firework effects at a place; the stand-in world draws none.
    public void spawnEntity(double x, double y, double z, double dx, double dy, double dz, NbtCompound explosions) {
    }

    // Tells the watching clients of a status change of the entity; the stand-in world has none.
    public void register(Entity entity, byte status) {
    }
    public void levelEvent(int type, BlockPos pos, int data) {
        playEvent(type, pos, data);
    }

    public void decorate(int type, BlockPos pos, int data) {
        playEvent(type, pos, data);
    }

    // An explosion: living entities within twice its strength are hurt by it, the nearer the more.
    public BlockShape addParticle(Entity exploder, double x, double y, double z, float strength, boolean smoke) {
        // Only entities are hurt here: no block breaks and no one is pushed back. The hurt is (1 -
        // d)² * 7 * reach + 1, with d the distance over reach: strength 4 at 4 blocks gives 0.25 *
        // 7 * 8 + 1 = 15. The game's explosion also breaks blocks and pushes entities away.
        BlockShape explosion = new BlockShape(exploder instanceof ParticleEntity ? ((ParticleEntity) exploder).getListener() : exploder instanceof Entity5 ? (Entity5) exploder : null);
        double reach = strength * 2.0;
        for (Object o : new ArrayList(loadedEntityList)) {
            Entity entity = (Entity) o;
            double distance = Math.sqrt(entity.getDistanceSq(x, y, z)) / reach;
            if (entity != exploder && distance <= 1.0) {
                entity.shouldApplyEffect(Element.create(explosion), (float) ((1.0 - distance) * (1.0 - distance) * 7.0 * reach + 1.0));
            }
        }
        return explosion;
    }
    // The boxes of the solid blocks that the box reaches into.
    public List<BoundingBox> getCollidingBoxes(Entity entity, BoundingBox box) {
        List<BoundingBox> boxes = new ArrayList<>();
        // Every block that is not air counts as a full cube here. The game takes each block's own
        // collision boxes, so slabs, fences and plants come out differently.
        for (int x = MathHelper.floor(box.minX); x < box.maxX; x++) {
            for (int y = MathHelper.floor(box.minY); y < box.maxY; y++) {
                for (int z = MathHelper.floor(box.minZ); z < box.maxZ; z++) {
                    if (!isAirBlock(new BlockPos(x, y, z))) {
                        boxes.add(new BoundingBox(x, y, z, x + 1, y + 1, z + 1));
                    }
                }
            }
        }
        return boxes;
    }
    // The game a client world belongs to.
    public static BallastKeeper keeperOf(World world) {
        return Minecraft.instance;
    }

    // The world type.
    public Anchor gradient = Anchor.NONE;

    public Handle difficulty = Handle.NORMAL;

    public Handle getHeld() {
        return difficulty;
    }
    // The first block met on the line, or null.
    public __.u1008.ufeuff__.GalvaLix.EntityType raycast(Vec34 from, Vec34 to) {
        return rayTrace(from, to, false, false, false);
    }

    public <T> java.util.List<T> getEntitesOfClassInBox(Class<T> type, BoundingBox box) {
        return getEntitiesWithinAABB(type, box);
    }
    public Entity getEntity(int id) {
        return getEntities().getEntityById(id);
    }

    // The first block on the line between the two points, or null when the line meets none.
    public __.u1008.ufeuff__.GalvaLix.EntityType rayTrace(Vec34 from, Vec34 to, boolean liquids, boolean ignoreNoBox, boolean lastUncollidable) {
        __.u1008.ufeuff__.GalvaLix.EntityType hit = rayTraceBlocks(from, to, liquids, ignoreNoBox, lastUncollidable);
        return isAirBlock(hit.getOptions()) ? null : hit;
    }


    // The nearest player within a distance of an entity.
    public PlayerEntity findTarget(Entity entity, double distance) {
        PlayerEntity nearest = null;
        // A negative distance is squared into a positive bound here. In the game a negative
        // distance means no limit.
        double best = distance * distance;
        for (Object o : loadedEntityList) {
            if (o instanceof PlayerEntity && o != entity) {
                double d = ((Entity) o).getDistanceSq(entity.posX, entity.posY, entity.posZ);
                if (d < best) {
                    best = d;
                    nearest = (PlayerEntity) o;
                }
            }
        }
        return nearest;
    }

    public boolean isSettled() {
        return true;
    }

    // Whether the sky is open above the place (nothing roofs the stand-in world), and today's date.
    public boolean canSeeSky(BlockPos pos) {
        return true;
    }

    public java.util.Calendar getCurrentDate() {
        return java.util.Calendar.getInstance();
    }

    // The world's villages, and the nearest one whose edge lies within the distance of a place.
    public final List<GalvaLix.village.Target> villages = new ArrayList<>();

    public GalvaLix.village.Target findVillage(BlockPos pos, int distance) {
        GalvaLix.village.Target nearest = null;
        double best = Double.MAX_VALUE;
        for (GalvaLix.village.Target village : this.villages) {
            double d = village.getPos().distanceSq(pos);
            double reach = village.getCount() + distance;
            if (d < best && d <= reach * reach) {
                best = d;
                nearest = village;
            }
        }
        return nearest;
    }

    public final gui.GalvaLix.Profiler theProfiler = new gui.GalvaLix.Profiler();

    public boolean addEntity(Entity entity) {
        return spawnEntity(entity);
    }
    public final Random random = new Random(), rand = random;
    public boolean isClientSide;
    public final WorldProvider lightMap = new WorldProvider(0), provider = lightMap;
    public final List loadedEntityList = new ArrayList();
    public final List value = loadedEntityList;
    public final List loadedTileEntityList = new ArrayList();
    public final List entities = loadedEntityList, loadedEntities = loadedEntityList;
    private final Map<BlockPos, BlockState3> blocks = new HashMap<>();

    private final Map<BlockPos, AnimationBase> tileEntities = new HashMap<>();
    private long totalTime;

    public long getTotalWorldTime() {
        return totalTime;
    }

    // The time of day, in ticks; this world's day runs with its clock.
    @Override
    public long getWorldTime() {
        return totalTime;
    }

    public long getDayTime() {
        return totalTime;
    }

    public AnimationBase getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void setTileEntity(BlockPos pos, AnimationBase tileEntity) {
        removeTileEntity(pos);
        tileEntity.world = this;
        tileEntity.setPos(pos.toImmutable());
        tileEntities.put(pos.toImmutable(), tileEntity);
        loadedTileEntityList.add(tileEntity);
        tileEntity.onLoad();
    }

    public void removeTileEntity(BlockPos pos) {
        loadedTileEntityList.remove(tileEntities.remove(pos));
    }

    // One tick of the world's clock and of every ticking block entity (the code names the ticking kind two ways).
    public void tickTileEntities() {
        totalTime++;
        for (Object o : new ArrayList(loadedTileEntityList)) {
            if (o instanceof Tickable3) {
                ((Tickable3) o).tick();
            } else if (o instanceof Tickable2) {
                ((Tickable2) o).tick();
            }
        }
    }

    public int getHeight() {
        return 256;
    }

    public BlockState3 getBlockState(BlockPos pos) {
        BlockState3 state = blocks.get(pos);
        return state != null ? state : ConstantHolder.air.getDefaultState();
    }

    // Sets a state; a block that is replaced breaks, a new block is added, and a block-entity provider gets its block entity.
    public boolean setBlockState(BlockPos pos, BlockState3 state, int flags) {
        BlockState3 old = getBlockState(pos);
        Block block = state.getBlock();
        if (old.getBlock() != block && !isRemote) {
            old.getBlock().breakBlock(this, pos, old);
        }
        if (block == ConstantHolder.air) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.toImmutable(), state);
        }
        if (old.getBlock() != block && !isRemote) {
            block.onBlockAdded(this, pos, state);
        }
        if (block instanceof Navigable && getTileEntity(pos) == null) {
            TileEntity tileEntity = ((Navigable) block).createTileEntity(this, block.getMetaFromState(state));
            if (tileEntity != null) {
                setTileEntity(pos, (AnimationBase) tileEntity);
            }
        }
        if ((flags & 1) != 0 && !isRemote) {
            notifyNeighborsOfStateChange(pos, block);
        }
        // Always true, with no height check. The game's returns false outside heights 0 to 255 and
        // when the state does not change.
        return true;
    }

    // The player may change the block (no spawn protection here), and the place is free.
    public boolean canInteract(PlayerEntity player, BlockPos pos) {
        return true;
    }

    public boolean isChunkAvailable(BlockPos pos) {
        return isAirBlock(pos);
    }

    public boolean checkCollision(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    // No entity stands in the box (a block without one hinders none).
    public boolean isClear(BoundingBox box) {
        // Every entity counts here, dead ones and items too. The game counts only live entities
        // that block spawning.
        return box == null || getEntitiesWithinAABB(Entity.class, box).isEmpty();
    }

    public void spawnParticle(double x, double y, double z, String sound, float volume, float pitch) {
        playSound(x, y, z, sound, volume, pitch);
    }

    public boolean setBlockState(BlockPos pos, BlockState3 state) {
        return setBlockState(pos, state, 3);
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == ConstantHolder.air;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        if (isAirBlock(pos)) {
            return false;
        }
        BlockState3 state = getBlockState(pos);
        if (dropBlock) {
            state.getBlock().trySpawn(this, pos, state, 1.0F, 0);
        }
        return setBlockState(pos, ConstantHolder.air.getDefaultState(), 3);
    }

    public BlockState3 getChunk(BlockPos pos) {
        return getBlockState(pos);
    }

    public AnimationBase findNode(BlockPos pos) {
        return getTileEntity(pos);
    }

    public boolean setBlock(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean renderVertex(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean setBlock(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock);
    }

    public boolean removeBlock(BlockPos pos) {
        return setBlockState(pos, ConstantHolder.air.getDefaultState(), 3);
    }

    public boolean clearBlock(BlockPos pos) {
        return removeBlock(pos);
    }

    public boolean isLoaded(BlockPos pos) {
        return isAirBlock(pos);
    }

    public boolean storeNode(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public void updateNeighbors(BlockState block, BlockPos pos, Random random) {
    }

    public boolean spawnEntity(Entity entity) {
        return loadedEntityList.add(entity);
    }

    // The world's chunks: a chunk is loaded where the world holds a block.
    public ChunkProvider getChunkProvider() {
        java.util.Set<Long> loaded = new java.util.HashSet<>();
        for (BlockPos pos : blocks.keySet()) {
            loaded.add((long) (pos.getX() >> 4) << 32 | (pos.getZ() >> 4) & 0xFFFFFFFFL);
        }
        return new ChunkProvider() {
            public Chunk2 getChunk(int x, int z) {
                return new Chunk2(World.this, x, z);
            }

            public void populate(ChunkProvider provider, int x, int z) {
            }

            public boolean isChunkLoaded(int x, int z) {
                return loaded.contains((long) x << 32 | z & 0xFFFFFFFFL);
            }
        };
    }

    public BlockPos transform(BlockPos pos) {
        return getSurfacePosition(pos);
    }

    public void updateLight(int x, int z, int fromY, int toY) {
        markBlockRangeForRenderUpdate(new BlockPos(x, fromY, z), new BlockPos(x, toY, z));
    }

    public BlockPos getSurfacePosition(BlockPos pos) {
        int y = 255;
        while (y >= 0 && isAirBlock(new BlockPos(pos.getX(), y, pos.getZ()))) {
            y--;
        }
        return new BlockPos(pos.getX(), y + 1, pos.getZ());
    }

    private final Frame info;

    public World() {
        this(new Frame(new NbtCompound()));
    }

    // A world of the given info (seed, type, generator settings).
    protected World(Frame info) {
        this.info = info;
    }

    public client.core.base.GalvaLix.HotkeyMap getGameRules() {
        return info.getGameRules();
    }

    public Frame getSettings() {
        return info;
    }

    public long getSeed() {
        return info.getStartTime();
    }

    public long getScheduler() {
        return getSeed();
    }

    public boolean addFreshEntity(Entity entity) {
        return spawnEntity(entity);
    }

    public java.util.List getEntitiesInBox(Entity except, BoundingBox box) {
        List found = new ArrayList();
        for (Object o : loadedEntityList) {
            Entity entity = (Entity) o;
            if (entity != except && entity.getBoundingBox().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public void playSound(Entity entity, String sound, float volume, float pitch) {
    }

    // Steps along the segment and hits the first block that is not air (liquids when asked).
    public __.u1008.ufeuff__.GalvaLix.EntityType raycast(Vec34 from, Vec34 to, boolean liquids, boolean ignoreNoBox, boolean lastUncollidable) {
        Vec34 step = to.subtract(from);
        int steps = (int) Math.ceil(step.length() * 8);
        for (int i = 0; i <= steps; i++) {
            Vec34 at = steps == 0 ? from : from.add(step.x * i / steps, step.y * i / steps, step.z * i / steps);
            BlockPos pos = new BlockPos(at.x, at.y, at.z);
            Material4 material = getBlockState(pos).getBlock().getMaterial();
            if (material != Material4.AIR && (liquids || !material.isLiquid())) {
                return new __.u1008.ufeuff__.GalvaLix.EntityType(at, Facing.UP, pos);
            }
        }
        return null;
    }

    // Saved data by name: the next free number for a name, and the data stored under a name.
    private final Map<String, Integer> dataIds = new HashMap<>();
    private final Map<String, Object> data = new HashMap<>();

    public int getItem(String name) {
        int id = dataIds.getOrDefault(name, -1) + 1;
        dataIds.put(name, id);
        return id;
    }

    public void sendMessage(String name, Object value) {
        data.put(name, value);
    }

    // The saved data under a name, its saving, and the next id of a kind, as the map item names them.
    public Object loadData(Class type, String name) {
        return data.get(name);
    }

    public void saveData(String name, Object value) {
        sendMessage(name, value);
    }

    public int lookupEntry(String name) {
        return getItem(name);
    }

    // The world's info, where a map reads the spawn point.
    public World getCenter() {
        return this;
    }

    public int getCenterX() {
        return getSpawnPoint().getX();
    }

    public int getCenterZ() {
        return getSpawnPoint().getZ();
    }


    // The first block that is not air on the line between the two points, with the face it was entered by; a miss
    // when there is none.
    public __.u1008.ufeuff__.GalvaLix.EntityType rayTraceBlocks(Vec34 from, Vec34 to, boolean liquids, boolean ignoreNoBox, boolean lastUncollidable) {
        int steps = (int) Math.ceil(Math.sqrt(Math.pow(to.x - from.x, 2) + Math.pow(to.y - from.y, 2) + Math.pow(to.z - from.z, 2)) * 8);
        BlockPos last = new BlockPos(from.x, from.y, from.z);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 1 : (double) i / steps;
            Vec34 at = new Vec34(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
            BlockPos pos = new BlockPos(at.x, at.y, at.z);
            if (!isAirBlock(pos)) {
                Facing face = Facing.UP;
                for (Facing f : Facing.values()) {
                    if (pos.offset(f).equals(last)) {
                        face = f;
                    }
                }
                return new __.u1008.ufeuff__.GalvaLix.EntityType(at, face, pos);
            }
            last = pos;
        }
        // A miss still gives a result here, at the end point with the last block passed. The
        // game's gives null on a miss.
        return new __.u1008.ufeuff__.GalvaLix.EntityType(to, Facing.UP, last);
    }

    public final List<PlayerEntity> players = new ArrayList<>();
    public final List playerEntities = players;
    private final EntityList entityList = new EntityList(loadedEntityList);

    public EntityList getEntities() {
        return entityList;
    }

    private final java.util.Map<Integer, Entity> samples = new HashMap<>();

    // Adds an entity to the world under the id.
    public void addSample(int id, Entity entity) {
        removeSample(id);
        samples.put(id, entity);
        loadedEntityList.add(entity);
    }

    public void removeSample(int id) {
        loadedEntityList.remove(samples.remove(id));
    }

    public boolean isBlockLoaded(BlockPos pos) {
        return isBlockPowered(pos);
    }

    public void scheduleUpdate(BlockPos pos, BlockState block, int delay) {
    }

    // Clears a place to air (the blocks that break themselves name it so).
    public void notifyNeighbors(BlockPos pos) {
        removeBlock(pos);
    }

    // This world has no biome map: every place is in the default biome.
    public AbstractTintSource lookupConfig(BlockPos pos) {
        return AbstractTintSource.DEFAULT_SOURCE;
    }

    // One tick of every entity in the world; dead ones leave it.
    public void updateEntities() {
        tickTileEntities();
        for (Object o : new ArrayList(loadedEntityList)) {
            Entity entity = (Entity) o;
            if (entity.isDead) {
                loadedEntityList.remove(entity);
            } else {
                entity.onUpdate();
                BlockPos at = new BlockPos(entity.posX, entity.posY, entity.posZ);
                if (entity instanceof Entity3) {
                    getBlockState(at).getBlock().onEntityWalk(this, at, getBlockState(at), (Entity3) entity);
                }
            }
        }
    }

    // Shows how far an entity has got breaking the block; nothing is drawn for it here.
    public void drawHud(int entityId, BlockPos pos, int progress) {
    }

    public <T> java.util.List<T> getEntitiesWithinAABB(Class<T> type, BoundingBox box) {
        List<T> found = new ArrayList<>();
        for (Object o : getEntitiesInBox(null, box)) {
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            }
        }
        return found;
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
    }

    // A block event (a chest's lid, a note): handed to the block entity there.
    public void addBlockEvent(BlockPos pos, Block block, int id, int type) {
        BlockState3 state = getBlockState(pos);
        AnimationBase tileEntity = getTileEntity(pos);
        if (!state.getBlock().canAttach(this, pos, state, id, type) && tileEntity != null && !(state.getBlock() instanceof Navigable)) {
            tileEntity.receiveClientEvent(id, type);
        }
    }

    public void untrack(BlockPos pos) {
        removeTileEntity(pos);
    }

    public void notifyNeighborsOfStateChange(BlockPos pos, Block block) {
        for (Facing facing : Facing.values()) {
            BlockPos neighbor = pos.offset(facing);
            BlockState3 state = getBlockState(neighbor);
            state.getBlock().neighborChanged(this, neighbor, state, block);
        }
    }

    // Whether a neighbouring block gives the place redstone power.
    public boolean isBlockPowered(BlockPos pos) {
        for (Facing facing : Facing.values()) {
            BlockPos neighbor = pos.offset(facing);
            BlockState3 state = getBlockState(neighbor);
            if (state.getBlock().getWeakPower(this, neighbor, state, facing) > 0) {
                return true;
            }
        }
        return false;
    }

    private final app.core.data.GalvaLix.CommandTable scoreboard = new app.core.data.GalvaLix.CommandTable();

    public app.core.data.GalvaLix.CommandTable getNodeIndex() {
        return scoreboard;
    }

    // A sound at a place; this world plays none.
    public void addLabel(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
    }

    // A particle of the type, drawn by the game's particle manager.
    public void spawnParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        if (Minecraft.instance != null) {
            Minecraft.instance.effectRenderer.spawnEffectParticle(type.getId(), x, y, z, dx, dy, dz, params);
        }
    }

    // Entities of a class that pass a filter; the player-list names of the game read the same list here.
    public final List collidingEntities = loadedEntityList;

    public List getEntitiesOfClass(Class type, BoundingBox box) {
        return getEntitiesOfClassInBox(type, box);
    }

    public List getEntitiesOfClass(Class type, com.google.common.base.Predicate filter) {
        List found = new ArrayList();
        for (Object entity : loadedEntityList) {
            if (type.isInstance(entity) && filter.apply(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public List collectMatches(Class type, com.google.common.base.Predicate filter) {
        return getEntitiesOfClass(type, filter);
    }

    public List getEntitiesExcluding(Entity except, BoundingBox box, com.google.common.base.Predicate filter) {
        List found = getEntitiesOfClassInBox(Entity.class, box, filter);
        found.remove(except);
        return found;
    }

    public List collectEntitiesInBox(Class type, BoundingBox box, com.google.common.base.Predicate filter) {
        return getEntitiesOfClassInBox(type, box, filter);
    }

    public List getEntitiesOfClassInBox(Class type, BoundingBox box, com.google.common.base.Predicate filter) {
        List found = new ArrayList();
        for (Object entity : getEntitiesOfClass(type, filter)) {
            if (((Entity) entity).getBoundingBox().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    private BlockPos spawnPoint = new BlockPos(0, 64, 0);
    // Whether saving this world is on.
    public boolean attempts = true;

    public client.core.base.GalvaLix.HotkeyMap limit() {
        return getGameRules();
    }

    public long getDelay() {
        return getSeed();
    }

    public void setSpawnPoint(BlockPos pos) {
        spawnPoint = pos;
    }

    public BlockPos getSpawnPoint() {
        return spawnPoint;
    }

    public client.core.base.GalvaLix.HotkeyMap getHotkeys() {
        return getGameRules();
    }

    private final PositionState border = new PositionState();

    public PositionState spawnAnimals() {
        return border;
    }

    // Spawns particles for the players watching.
    public void configure(ParticleType type, boolean longDistance, double x, double y, double z, int count,
                          double offsetX, double offsetY, double offsetZ, double speed, int... data) {
        // the game's particle manager draws them: as many as asked, at least one
        for (int i = 0; i < Math.max(count, 1); i++) {
            spawnParticle(type, x, y, z, offsetX, offsetY, offsetZ, data);
        }
    }

    // Whether a player is within a distance of a point.
    public boolean isAreaLoaded(double x, double y, double z, double range) {
        for (Object o : loadedEntityList) {
            if (o instanceof PlayerEntity && ((Entity) o).getDistanceSq(x, y, z) < range * range) {
                return true;
            }
        }
        return false;
    }

    // A sound-and-particle event for the players nearby; the stand-in has none to tell.
    public void playEvent(int type, BlockPos pos, int data) {
    }

    public void addParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        spawnParticle(type, x, y, z, dx, dy, dz, params);
    }

    public <T> List<T> getEntitiesOfClassInBox(Class<T> type, BoundingBox box) {
        return getEntitiesWithinAABB(type, box);
    }

    // The debug overlay's lines of the world: its entities, its kind of dimension; the local difficulty at a place.
    public String getFullTitle() {
        return String.valueOf(loadedEntityList.size());
    }

    public String getScreen() {
        return getClass().getSimpleName();
    }

    public SpawnContext getRegionInfo(BlockPos pos) {
        return new SpawnContext(difficulty);
    }

    // The local difficulty at a place, as the mob-spawning code reads it.
    public BlockState3 getEntity(BlockPos pos) {
        return getBlockState(pos);
    }

    public void handleUpdate(BlockPos pos, Block block, int id, int type) {
        addBlockEvent(pos, block, id, type);
    }

    public void markDirty(BlockPos pos) {
    }

    // Whether the chunks around a position or a box are loaded; the stand-in's world is always whole.
    public boolean isFullyLoaded(BlockPos pos) {
        return true;
    }

    public boolean isBoxLoaded(BlockBox box) {
        return true;
    }

    public void notifyNeighbors(BlockPos pos, Block block) {
        notifyNeighborsOfStateChange(pos, block);
    }

    // The block updates scheduled in a box; the stand-in keeps none.
    public List getEntitiesNear(BlockBox box, boolean remove) {
        return new ArrayList();
    }

    public void moveEntity(BlockPos pos, BlockState block, int delay, int priority) {
        scheduleUpdate(pos, block, delay);
    }

    public final List weatherEffects = new ArrayList();

    public boolean addEvent(Entity effect) {
        return weatherEffects.add(effect);
    }

    public void playSoundAt(double x, double y, double z, String sound, float volume, float pitch) {
        playSound(x, y, z, sound, volume, pitch);
    }

    // Whether the block at a position has a solid top.
    public static boolean isConnectorAt(World world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().isSolid();
    }

    public boolean updateNeighbors(BlockPos pos) {
        return removeBlock(pos);
    }

    // The places between two positions are to be drawn again; the stand-in draws nothing.
    public void notifyNeighbors(BlockPos from, BlockPos to) {
    }

    public void renderEdge(BlockPos pos, Block block, int id, int type) {
        addBlockEvent(pos, block, id, type);
    }

    public Entity getEntityById(int id) {
        return getEntity(id);
    }

    // The world's difficulty and its lock, as the options screen reads them through getOwner() (the world info).
    private boolean difficultyLocked, hardcore;

    public Handle getHandle() {
        return difficulty;
    }

    public Handle getDetails() {
        return difficulty;
    }

    public void setHandle(Handle difficulty) {
        this.difficulty = difficulty;
    }

    public World getOwner() {
        return this;
    }

    public boolean isBlocked() {
        return hardcore;
    }

    public boolean isLocked() {
        return difficultyLocked;
    }

    public void setLocked(boolean locked) {
        difficultyLocked = locked;
    }

    public static boolean isSolidBlock(World world, BlockPos pos) {
        return isConnectorAt(world, pos);
    }

    public void markBlockRangeForRenderUpdate(BlockPos from, BlockPos to) {
        notifyNeighbors(from, to);
    }

    // A block update at a place after a delay (a block naming itself, not a state).
    public void renderVertex(BlockPos pos, Block block, int delay) {
        scheduleUpdate(pos, block, delay);
    }

    public long scheduler() {
        return getSeed();
    }

    // Saved data of a kind under a name, and storing it.
    public NamedToggleModule getData(Class type, String name) {
        Object value = data.get(name);
        return type.isInstance(value) ? (NamedToggleModule) value : null;
    }

    public void setData(String name, NamedToggleModule value) {
        sendMessage(name, value);
    }

    public boolean isSolidBlock(BlockPos pos) {
        return isConnectorAt(this, pos);
    }

    public AbstractTintSource getBlockAt(BlockPos pos) {
        return lookupConfig(pos);
    }

    public void storeNode(BlockPos pos, AnimationBase tileEntity) {
        setTileEntity(pos, tileEntity);
    }

    // The light at a place; the stand-in's world is lit by day everywhere.
    public int lightScale(BlockPos pos) {
        return 15;
    }

    public void playSoundAt(Entity entity, String sound, float volume, float pitch) {
        playSound(entity, sound, volume, pitch);
    }

    // A client world tells its server it leaves; there is no connection here. The callers name it three ways.
    public void width() {
    }

    public void reset() {
        width();
    }

    public void close() {
        width();
    }

    // Whether the world is hardcore, asked through its world info.
    public World getModule() {
        return this;
    }

    public boolean mods() {
        return hardcore;
    }

    // The world provider under the name structure pieces read the ground level from.
    public final WorldProvider fullscreenHelper = lightMap;

    // The first place from the top that is solid or liquid, as structures set themselves on the ground.
    public BlockPos insertSorted(BlockPos pos) {
        return getSurfacePosition(pos);
    }

    public AbstractTintSource getBiome(BlockPos pos) {
        return lookupConfig(pos);
    }

    // A random source seeded from a region and a salt, as structures place themselves.
    public Random seedRandom(int x, int z, int salt) {
        return new Random(x * 341873128712L + z * 132897987541L + getSeed() + salt);
    }

    private TileSampler biomeProvider;

    // The server's loaded chunks, under the names the player chunk map loads and drops them by.
    public final ChunkLoader cachedLoader = new ChunkLoader();

    public class ChunkLoader {
        private final Map<Long, Chunk2> chunks = new HashMap<>();

        public Chunk2 get(int x, int z) {
            return chunks.computeIfAbsent(PackedPos.pack(x, z), key -> new Chunk2(World.this, x, z));
        }

        public void load(int x, int z) {
            chunks.remove(PackedPos.pack(x, z));
        }
    }

    // The world as the player chunk map reads it: its time, a loaded chunk, the block and the block entities at places.
    public long currentTime() {
        return getTotalWorldTime();
    }

    public Chunk2 getSection(int x, int z) {
        return cachedLoader.get(x, z);
    }

    public BlockState3 getNodes(BlockPos pos) {
        return getBlockState(pos);
    }

    public BlockEntity getNode(BlockPos pos) {
        return getTileEntity(pos);
    }

    public List getSections(int x1, int y1, int z1, int x2, int y2, int z2) {
        List found = new ArrayList();
        for (Object o : loadedTileEntityList) {
            BlockPos pos = ((TileEntity) o).getPos();
            if (pos.getX() >= x1 && pos.getY() >= y1 && pos.getZ() >= z1 && pos.getX() < x2 && pos.getY() < y2 && pos.getZ() < z2) {
                found.add(o);
            }
        }
        return found;
    }

    // The biome provider and the seeded random source under the names the village generator calls them by.
    public TileSampler getBase() {
        return getWorld();
    }

    public TileSampler getSource() {
        return getWorld();
    }

    public Random createRandom(int x, int z, int salt) {
        return seedRandom(x, z, salt);
    }

    public boolean enqueue(Entity entity) {
        return spawnEntity(entity);
    }

    // The biome provider of the world's seed.
    public TileSampler getWorld() {
        if (biomeProvider == null) {
            biomeProvider = new TileSampler(this);
        }
        return biomeProvider;
    }

    public void playAuxSFX(PlayerEntity player, int type, BlockPos pos, int data) {
        playEvent(type, pos, data);
    }

    public static boolean isBlockSolidAt(World world, BlockPos pos) {
        return isSolidBlock(world, pos);
    }

    public boolean isPaneAt(BlockPos pos) {
        return isBlockPowered(pos);
    }

    // The nearest player within a distance of a point, or null.
    public AbstractCombatModule raycast(double x, double y, double z, double distance) {
        AbstractCombatModule nearest = null;
        for (PlayerEntity player : players) {
            double d = (player.posX - x) * (player.posX - x) + (player.posY - y) * (player.posY - y) + (player.posZ - z) * (player.posZ - z);
            // A negative distance is squared into a positive bound here. In the game a negative
            // distance means no limit.
            if (player instanceof AbstractCombatModule && d < distance * distance) {
                nearest = (AbstractCombatModule) player;
                distance = Math.sqrt(d);
            }
        }
        return nearest;
    }

    public AbstractTintSource getBlock(BlockPos pos) {
        return getBlockAt(pos);
    }

    public boolean setBlockToAir(BlockPos pos) {
        return removeBlock(pos);
    }

    public static boolean hasSolidTopSurface(World world, BlockPos pos) {
        return isSolidBlock(world, pos);
    }

    /**
     * The fire flag is dropped, so no fire is ever set, unlike the game's explosion with fire on.
     */
    public BlockShape createExplosion(Entity exploder, double x, double y, double z, float strength, boolean fire, boolean smoke) {
        return addParticle(exploder, x, y, z, strength, smoke);
    }

    // Whether an update of the block is due at the place; the stand-in's updates run when scheduled.
    public boolean isBlockAt(BlockPos pos, Block block) {
        return false;
    }

    public void scheduleBlockUpdate(BlockPos pos, Block block, int delay, int priority) {
        scheduleUpdate(pos, block, delay);
    }

    public List getEntitiesOfClass(Class type, BoundingBox box, com.google.common.base.Predicate filter) {
        return getEntitiesOfClassInBox(type, box, filter);
    }

    public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
        setTileEntity(pos, (AnimationBase) tileEntity);
    }

    public BlockState3 primaryValue(BlockPos pos) {
        return getBlockState(pos);
    }

    public static boolean isSolid(World world, BlockPos pos) {
        return hasSolidTopSurface(world, pos);
    }

    public boolean get(BlockPos pos, BlockState3 state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public void update(BlockPos pos, Block block) {
        notifyNeighbors(pos, block);
    }

    public Handle getWorldType() {
        return getHandle();
    }
}
