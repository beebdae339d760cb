/*
 * Holds one long-keyed entry in a singly linked bucket chain, where each node keeps its key, a
 * hash given by the caller, a mutable value and the next node. Equality needs both key and value
 * to match, while hashCode recomputes from the key through ChunkMap.hash.
 */
package GalvaLix;

class CacheEntry2 {
   final long key;
   Object value;
   CacheEntry2 next;
   /**
    * Set once by the constructor; hashCode does not read this field.
    */
   final int hash;
   private static final String __OBFID = "";

   CacheEntry2(int hash, long key, Object value, CacheEntry2 next) {
      this.value = value;
      this.next = next;
      this.key = key;
      this.hash = hash;
   }

   public final long getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof CacheEntry2)) {
         return false;
      } else {
         CacheEntry2 entry = (CacheEntry2)other;
         Long ownKey = Long.valueOf(this.getKey());
         Long otherKey = Long.valueOf(entry.getKey());
         // Long.valueOf may return distinct boxes for equal keys, so the equals check is what
         // matches them.
         if(ownKey == otherKey || ownKey != null && ownKey.equals(otherKey)) {
            Object ownValue = this.getValue();
            Object otherValue = entry.getValue();
            if(ownValue == otherValue || ownValue != null && ownValue.equals(otherValue)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return ChunkMap.hash(this.key);
   }

   @Override
   public final String toString() {
      return new StringBuilder().append(this.getKey()).append(StringDecoder.decrypt("", -530572435)).append(this.getValue()).toString();
   }
}
