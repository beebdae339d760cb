/*
 * Stands in for a chunk that holds nothing: it answers only for its own coordinates, reports zero
 * height, one fixed block and light value 255 everywhere, returns no tile entity, ignores every
 * write and entity call, and never saves while still claiming to tick and be loaded.
 */
package GalvaLix;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class IgnoredTileEntity extends Chunk2 {
	public IgnoredTileEntity(World worldIn, int x, int z) {
		super(worldIn, x, z);
	}

	@Override
	public boolean isChunkAt(int x, int z) {
		// True only when both x and z match this chunk; a match on one axis alone gives false.
		if ((x == this.chunkX) && (z == this.chunkZ))
			return true;
		else
			return false;
	}

	@Override
	public int getHeight(int x, int z) {
		return 0;
	}

	@Override
	public void onLoad() {
	}

	@Override
	public void onUnload() {
	}

	@Override
	public Block getBlockState(BlockPos pos) {
		// Every position returns the same ConstantHolder.guard block.
		return ConstantHolder.guard;
	}

	@Override
	public int getLightValue(BlockPos pos) {
		return 255;
	}

	@Override
	public int getLightOpacity(BlockPos pos) {
		return 0;
	}

	@Override
	public int getLightLevel(ChunkAccess chunk, BlockPos pos) {
		// Reads the level from the passed access object, not from this chunk, and setLightLevel
		// below never changes it.
		return chunk.lightLevel;
	}

	@Override
	public void setLightLevel(ChunkAccess chunk, BlockPos pos, int newLevel) {
	}

	@Override
	public int getLightFor(BlockPos pos, int lightLevel) {
		return 0;
	}

	@Override
	public void onEntityAdded(Entity7 entityIn) {
	}

	@Override
	public void onEntityRemoved(Entity7 entityIn) {
	}

	@Override
	public void addEntity(Entity7 entityIn, int index) {
	}

	@Override
	public boolean isPositionEmpty(BlockPos pos) {
		return false;
	}

	@Override
	public AnimationBase getTileEntity(BlockPos pos, NodeKind creationMode) {
		// Always null, whatever the creation mode, so callers must handle a missing tile entity.
		return null;
	}

	@Override
	public void addTileEntity(AnimationBase tileEntity) {
	}

	@Override
	public void setTileEntity(BlockPos pos, AnimationBase tileEntity) {
	}

	@Override
	public void removeTileEntity(BlockPos pos) {
	}

	@Override
	public void unload() {
	}

	@Override
	public void tick() {
	}

	@Override
	public void flush() {
	}

	/**
	 * Leaves listToFill untouched, so no entity is ever collected here.
	 */
	@Override
	public void collectEntities(Entity7 entityIn, BoundingBox aabb, List listToFill,
			Predicate predicate) {
	}

	@Override
	public void collectEntitiesOfClass(Class entityClass, BoundingBox aabb, List listToFill,
			Predicate predicate) {
	}

	@Override
	public boolean canSave(boolean reason) {
		return false;
	}

	@Override
	public Random createRandom(long seed) {
		// Mixes the world seed with squared and linear terms of both coordinates, then XORs the
		// caller's seed; for chunk (0, 0) every term is zero, so the generator is seeded with
		// worldSeed ^ seed.
		return new Random((getWorld().getSeed() + this.chunkX * this.chunkX * 4987142
				+ this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L
				+ this.chunkZ * 389711) ^ seed);
	}

	@Override
	public boolean isTicking() {
		return true;
	}

	@Override
	public boolean isLoadedAt(int x, int z) {
		return true;
	}
}
