/*
 * Packet carrying a map from Key to int. readFrom builds it from a varint count followed by pairs
 * of a key id and a varint value. writeTo emits the same layout using each key's name.
 * acceptEntries casts the visitor to EventListener2, which then receives this packet.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

public class KeyedIntMap implements Packet {
   private Map entries;

   public KeyedIntMap() {
   }

   public KeyedIntMap(Map entries) {
      this.entries = entries;
   }

   public void acceptVisitor(EventListener2 listener) {
      listener.onEvent(this);
   }

   @Override
   public void acceptEntries(Visitable visitable) {
      this.acceptVisitor((EventListener2)visitable);
   }

   @Override
   public void readFrom(PacketBuffer buffer) {
      int count = buffer.readVarInt();
      // A fresh map on every read, so a reused packet keeps no stale entries.
      this.entries = Maps.newHashMap();
      
      for(int i = 0; i < count; ++i) {
         Key key = ClientStarter.fromId(buffer.readLimitedVarInt(32767));
         int value = buffer.readVarInt();
         // Unknown keys are skipped
         if(key != null) {
            this.entries.put(key, value);
         }
      }

   }

   @Override
   public void writeTo(PacketBuffer buffer) {
      // The no-arg constructor leaves entries null, so readFrom or the map constructor must run
      // before writing.
      buffer.writeVarInt(this.entries.size());
      
      for(Map.Entry entry : (Set<Map.Entry>)this.entries.entrySet()) {
         buffer.writeId(((Key)entry.getKey()).name);
         buffer.writeVarInt(((Integer)entry.getValue()).intValue());
      }

   }

   public Map getEntries() {
      return this.entries;
   }
}
