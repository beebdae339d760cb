/*
 * Lays out one HookTarget01 entry near a chunk's centre, seeding the random source from the world
 * seed and the chunk coordinates so the same chunk yields the same layout. Entries passed to
 * visitFilter are kept in a rejected set that accepts then refuses. afterNode saves that set as a
 * list of x/z compounds and beforeNode reads it back. A start built with the no-argument
 * constructor generates lazily inside pruneEntries.
 */
package GalvaLix;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;

public class SeededStructureStart extends Populator {
	
	private Set rejected = Sets.newHashSet();
	private boolean boundsBuilt;

	public SeededStructureStart() {
	}
	
	public SeededStructureStart(World world, Random random, int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
		
		generate(world, random, chunkX, chunkZ);
	}
	
	private void generate(World world, Random random, int chunkX, int chunkZ) {
		// Reseeding from the world seed makes seedX and seedZ depend on the world alone, so mixing
		// them with the chunk coordinates gives a fixed per-chunk seed.
		random.setSeed(world.getSeed());
		long seedX = random.nextLong();
		long seedZ = random.nextLong();
		long worldSeed = world.getSeed();
		
		random.setSeed((long)chunkX * seedX ^ (long)chunkZ * seedZ ^ worldSeed);
		
		// Moves 29 blocks back from the chunk's middle; chunkX 2 gives 32 + 8 - 29 = 11.
		int startX = chunkX * 16 + 8  - 29;
		int startZ = chunkZ * 16 + 8 - 29;
		Facing facing = ConnectingBlocks.HORIZONTAL.random(random);

		entries.add(new HookTarget01(random, startX, startZ, facing));

		rebuildBounds();
		boundsBuilt = true;
	}
	
	@Override
	public void pruneEntries(World world, Random random, BoundingBox3 bounds) {
		// ensure the entries are always generated before they are pruned
		if(!boundsBuilt) {
			// Clearing first keeps generate from adding a second entry to any already present.
			entries.clear();
			generate(world, random, getStart(), getEnd());
		}
		super.pruneEntries(world, random, bounds);
	}
	
	@Override
	public boolean accepts(PackedPos entry) {
		if (rejected.contains(entry)) {
			return false;
		}
		return super.accepts(entry);
	}

	@Override
	public void visitFilter(PackedPos entry) {
		super.visitFilter(entry);
		// Remembering the entry makes later accepts calls return false for it.
		rejected.add(entry);
	}
	
	@Override
	public void afterNode(NbtCompound tag) {
		super.afterNode(tag);
		ListTag rejected = new ListTag();
        for (Iterator itr = this.rejected.iterator(); itr.hasNext();) {
			PackedPos entry = (PackedPos)itr.next();
			CompoundTag rejectTag = new CompoundTag();
			rejectTag.put(StringDecoder.decode("", 1396066650), entry.x);
			rejectTag.put(StringDecoder.decode("", 673283528), entry.z);
			rejected.add(rejectTag);
        }
		tag.put(StringDecoder.decode("", -2002866010), rejected);
	}
	
	@Override
	public void beforeNode(NbtCompound tag) {
		super.beforeNode(tag);
		// Reads only when the key holds a list tag (type 9), and takes its elements as compounds
		// (type 10).
		if (tag.hasKeyOfType(StringDecoder.decode("", -1822145453), 9)) {
			ListTag rejected = tag.getList(StringDecoder.decode("", 706851932), 10);
			for (int index = 0; index < rejected.size(); ++index) {
				CompoundTag rejectTag = rejected.getCompound(index);
				this.rejected.add(new PackedPos(rejectTag.getInt(StringDecoder.decode("", -1784248896)), rejectTag.getInt(StringDecoder.decode("", 1045437118))));
			}
		}
	}

}
