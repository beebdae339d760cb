/*
 * Turns a JSON object into a QuadRotation built from an optional four-float box and a rotation
 * angle. deserialize hands straight to parseBox, which reads the box first and then the rotation.
 * A missing box key gives a null array. A box whose element count is not four, or a bad angle,
 * raises JsonParseException.
 */
package GalvaLix;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BoxDeserializer implements JsonDeserializer {
   public QuadRotation parseBox(JsonElement json, Type type, JsonDeserializationContext context) {
      JsonObject object = json.getAsJsonObject();
      float[] box = this.readBox(object);
      int rotation = this.getRotation(object);
      return new QuadRotation(box, rotation);
   }

   // Only 0, 90, 180 and 270 are accepted
   protected int getRotation(JsonObject object) {
      int rotation = JsonHelper.getInt(object, StringDecoder.decrypt("",1591971518), 0);
      // For example, 180 passes because 180 % 90 is 0 and 180 / 90 is 2. 360 fails because 360 /
      // 90 is 4. -90 fails the sign check. An absent key defaults to 0.
      if(rotation >= 0 && rotation % 90 == 0 && rotation / 90 <= 3) {
         return rotation;
      } else {
         throw new JsonParseException(new StringBuilder(StringDecoder.decrypt("",1991853183)).append(rotation).append(StringDecoder.decrypt("",-1403762539)).toString());
      }
   }

   private float[] readBox(JsonObject object) {
      if(!object.has(StringDecoder.decrypt("",172731529))) {
         // An absent key is not an error, so QuadRotation is built with a null box.
         return null;
      } else {
         JsonArray array = JsonHelper.getArray(object, StringDecoder.decrypt("",-1157815879));
         if(array.size() != 4) {
            throw new JsonParseException(new StringBuilder(StringDecoder.decrypt("",1028276026)).append(array.size()).toString());
         } else {
            float[] box = new float[4];

            for(int i = 0; i < box.length; ++i) {
               box[i] = JsonHelper.getFloat(array.get(i), new StringBuilder(StringDecoder.decrypt("",-392215002)).append(i).append(StringDecoder.decrypt("",772880067)).toString());
            }

            return box;
         }
      }
   }

   @Override
   public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
      return this.parseBox(json, type, context);
   }
}
