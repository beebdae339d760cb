/*
 * Keeps VersionInfo entries both in the inherited sorted set and in hash buckets grouped by chunk,
 * held in a ChunkMap keyed by packed chunk coordinates. add and remove update both structures and
 * throw if they disagree, while contains consults only the bucket. After setBounds, iteration
 * walks only the buckets inside that rectangle instead of the sorted order, until resetBounds
 * restores full iteration. Objects that are not VersionInfo are ignored by add, contains and
 * remove.
 */
package GalvaLix;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ChunkIndexedSet extends TreeSet {
   private ChunkMap chunkMap = new ChunkMap();
   private int minChunkX = -2147483648;
   private int minChunkZ = -2147483648;
   private int maxChunkX = -2147483648;
   private int maxChunkZ = -2147483648;
   /**
    * Marks "no bounds"; iterator tests only minChunkX against this value, since setBounds and
    * resetBounds always change all four together.
    */
   private static final int UNSET_BOUND = -2147483648;

   /**
    * Each element goes through the overridden add, so anything that is not a VersionInfo is
    * dropped.
    */
   public ChunkIndexedSet(Set elements) {
      Iterator it = elements.iterator();

      while(it.hasNext()) {
         Object element = it.next();
         this.add(element);
      }

   }

   public boolean contains(Object obj) {
      if (!(obj instanceof VersionInfo)) {
         return false;
      } else {
         VersionInfo entry = (VersionInfo)obj;
         Set bucket = this.bucketFor(entry, false);
         return bucket == null ? false : bucket.contains(entry);
      }
   }

   public boolean add(Object obj) {
      if (!(obj instanceof VersionInfo)) {
         return false;
      } else {
         VersionInfo entry = (VersionInfo)obj;
         if (entry == null) {
            return false;
         } else {
            Set bucket = this.bucketFor(entry, true);
            boolean addedToBucket = bucket.add(entry);
            // No comparator is supplied, so the tree side relies on the natural ordering of
            // VersionInfo, while the bucket relies on equals and hashCode; the exception fires
            // when the two disagree about a duplicate.
            boolean addedToSet = super.add(obj);
            if (addedToBucket != addedToSet) {
               throw new IllegalStateException(StringCipher.decode("", -1854095653) + addedToBucket + StringCipher.decode("", -763405780) + addedToSet);
            } else {
               return addedToSet;
            }
         }
      }
   }

   public boolean remove(Object obj) {
      if (!(obj instanceof VersionInfo)) {
         return false;
      } else {
         VersionInfo entry = (VersionInfo)obj;
         Set bucket = this.bucketFor(entry, false);
         if (bucket == null) {
            return false;
         } else {
            boolean removedFromBucket = bucket.remove(entry);
            // A bucket emptied here stays in the map, so later lookups get an empty set rather
            // than null.
            boolean removedFromSet = super.remove(entry);
            if (removedFromBucket != removedFromSet) {
               throw new IllegalStateException(StringCipher.decode("", 1976983263) + removedFromBucket + StringCipher.decode("", -74938932) + removedFromSet);
            } else {
               return removedFromSet;
            }
         }
      }
   }

   private Set bucketFor(VersionInfo entry, boolean create) {
      if (entry == null) {
         return null;
      } else {
         BlockPos pos = entry.key;
         // block coordinates shifted down to chunk coordinates
         return this.bucketAt(pos.getX() >> 4, pos.getZ() >> 4, create);
      }
   }

   private Set bucketAt(int chunkX, int chunkZ, boolean create) {
      // The two chunk coordinates are combined into one long so a single map lookup finds the
      // bucket.
      long key = PackedPos.pack(chunkX, chunkZ);
      HashSet bucket = (HashSet)this.chunkMap.get(key);
      if (bucket == null && create) {
         bucket = new HashSet();
         this.chunkMap.put(key, bucket);
      }

      return bucket;
   }

   public Iterator iterator() {
      // In bounded mode, entries come out in bucket and hash order, not the tree's sorted order.
      if (this.minChunkX == -2147483648) {
         return super.iterator();
      } else if (this.size() <= 0) {
         return Iterators.emptyIterator();
      } else {
         // only iterate the chunk buckets inside the configured bounds
         int fromX = this.minChunkX >> 4;
         int fromZ = this.minChunkZ >> 4;
         int toX = this.maxChunkX >> 4;
         int toZ = this.maxChunkZ >> 4;
         ArrayList iterators = new ArrayList();

         for(int x = fromX; x <= toX; ++x) {
            for(int z = fromZ; z <= toZ; ++z) {
               Set bucket = this.bucketAt(x, z, false);
               if (bucket != null) {
                  iterators.add(bucket.iterator());
               }
            }
         }

         if (iterators.size() <= 0) {
            return Iterators.emptyIterator();
         } else {
            // A single bucket's iterator is returned directly rather than wrapped in a
            // concatenation.
            return (Iterator)(iterators.size() == 1 ? (Iterator)iterators.get(0) : Iterators.concat(iterators.iterator()));
         }
      }
   }

   public void setBounds(int x1, int z1, int x2, int z2) {
      // Corners may be given in either order: setBounds(40, -5, 10, 20) stores min 10, -5 and max
      // 40, 20.
      this.minChunkX = Math.min(x1, x2);
      this.minChunkZ = Math.min(z1, z2);
      this.maxChunkX = Math.max(x1, x2);
      this.maxChunkZ = Math.max(z1, z2);
   }

   public void resetBounds() {
      this.minChunkX = -2147483648;
      this.minChunkZ = -2147483648;
      this.maxChunkX = -2147483648;
      this.maxChunkZ = -2147483648;
   }
}
