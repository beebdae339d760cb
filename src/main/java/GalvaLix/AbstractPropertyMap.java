/*
 * Maps each state of a block to a value made by the subclass, and turns a property-to-value map
 * into text. getProperties walks every state from block.classifier().getStates(), stores
 * createValue(state) for each in the shared insertion-ordered map, and returns that same map, so
 * repeated calls add to and overwrite one map.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public abstract class AbstractPropertyMap implements BlockStateMapper {
   protected Map values = Maps.newLinkedHashMap();

   // Joins the property/value pairs of the map into a single string
   public String serialize(Map map) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         // The separator goes only between pairs, never before the first one.
         if (builder.length() != 0) {
            builder.append(StringDecryptor.decrypt("", 688926375));
         }

         Property2 property = (Property2) entry.getKey();
         Comparable comparable = (Comparable) entry.getValue();
         builder.append(property.getName());
         builder.append(StringDecryptor.decrypt("", 173908138));
         builder.append(property.getName(comparable));
      }

      // An empty input map gives a fixed fallback string rather than an empty one.
      if (builder.length() == 0) {
         builder.append(StringDecryptor.decrypt("", -2077292966));
      }

      return builder.toString();
   }

   @Override
   public Map getProperties(Block block) {
      Iterator iterator = block.classifier().getStates().iterator();

      while(iterator.hasNext()) {
         BlockState3 state = (BlockState3) iterator.next();
         this.values.put(state, this.createValue(state));
      }

      return this.values;
   }

   protected abstract ParsedResourceLocation createValue(BlockState3 state);
}
