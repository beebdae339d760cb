/*
 * Converts trees of AbstractPair nodes to and from Gson JSON, recursing in both directions.
 * deserializeNode turns a primitive into a TextNode. It turns an object into one of four node
 * kinds, picked by which key the object carries, then appends children from an array key and
 * applies a ComponentStyle read from the same object. A top-level array becomes its first element,
 * with the remaining elements as that element's children. serializeNode reverses this, and the
 * static Gson built at class load routes toJson and fromJson through these two methods.
 */
package GalvaLix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import Nexus_Hack_Client_Made_by_TheNexus.ModuleTypeAdapter;
import main.core.shared.GalvaLix.ComponentStyle;

public class JsonNodeAdapter implements JsonDeserializer, JsonSerializer {
   /**
    * Assigned once in the static initializer; toJson and fromJson both rely on it, so it is ready
    * before either can run.
    */
   private static final Gson gson;

   /**
    * Recursive: array elements, template arguments and child entries each re-enter this method, so
    * nesting depth follows the JSON depth.
    */
   public AbstractPair deserializeNode(JsonElement json, Type type, JsonDeserializationContext context) {
      AbstractPair pair;
      if (json.isJsonPrimitive()) {
         // Numbers and booleans also pass isJsonPrimitive, and getAsString turns them into text,
         // so 5 becomes a TextNode holding "5".
         return new TextNode(json.getAsString());
      } else if (json.isJsonObject()) {
         JsonObject jsonObject = json.getAsJsonObject();
         // The branches are tested in order and the first key found decides the node kind, so an
         // object carrying several of these keys takes the earliest matching branch.
         if (jsonObject.has(StringDecryptor.decrypt("", -1237322749))) {
            pair = new TextNode(jsonObject.get(StringDecryptor.decrypt("", -130647128)).getAsString());
         } else if (jsonObject.has(StringDecryptor.decrypt("", -1904045943))) {
            String translate = jsonObject.get(StringDecryptor.decrypt("", 1941530649)).getAsString();
            if (jsonObject.has(StringDecryptor.decrypt("", 719364376))) {
               JsonArray array = jsonObject.getAsJsonArray(StringDecryptor.decrypt("", 1569370898));
               Object[] args = new Object[array.size()];

               for(int index = 0; index < args.length; ++index) {
                  args[index] = this.deserializeNode(array.get(index), type, context);
                  // An unstyled, childless TextNode argument is reduced to its bare String, so
                  // args mixes Strings and AbstractPair nodes; serializeNode writes the Strings
                  // back as primitives.
                  if (args[index] instanceof TextNode) {
                     TextNode tn = (TextNode)args[index];
                     if (tn.getStyle().isDefault() && tn.getChildren().isEmpty()) {
                        args[index] = tn.getText();
                     }
                  }
               }

               pair = new MessageTemplate(translate, args);
            } else {
               pair = new MessageTemplate(translate);
            }
         } else if (jsonObject.has(StringDecryptor.decrypt("", -1895579935))) {
            JsonObject extra = jsonObject.getAsJsonObject(StringDecryptor.decrypt("", -2117823076));
            // Both keys must exist in the nested object, or parsing fails; the third key read
            // below is optional.
            if (!extra.has(StringDecryptor.decrypt("", -1244888076)) || !extra.has(StringDecryptor.decrypt("", -845865066))) {
               throw new JsonParseException(StringDecryptor.decrypt("", -2097008738));
            }

            pair = new TextComponent2(JsonHelper.getString(extra, StringDecryptor.decrypt("", -1046469863)), JsonHelper.getString(extra, StringDecryptor.decrypt("", -613313667)));
            if (extra.has(StringDecryptor.decrypt("", -511451604))) {
               ((TextComponent2)pair).setExtra(JsonHelper.getString(extra, StringDecryptor.decrypt("", -738005097)));
            }
         } else {
            // This is the fallback branch: an object carrying none of the earlier keys must have
            // this one, or the exception message embeds the offending JSON.
            if (!jsonObject.has(StringDecryptor.decrypt("", -874871583))) {
               throw new JsonParseException(StringDecryptor.decrypt("", -651270650) + json.toString() + StringDecryptor.decrypt("", -739460858));
            }

            pair = new StringValue(JsonHelper.getString(jsonObject, StringDecryptor.decrypt("", -24329729)));
         }

         if (jsonObject.has(StringDecryptor.decrypt("", -178135839))) {
            JsonArray array = jsonObject.getAsJsonArray(StringDecryptor.decrypt("", -893385431));
            // An array key that is present but empty is rejected rather than treated as having no
            // children.
            if (array.size() <= 0) {
               throw new JsonParseException(StringDecryptor.decrypt("", -131011947));
            }

            for(int i = 0; i < array.size(); ++i) {
               JsonElement el = array.get(i);
               AbstractPair child = this.deserializeNode(el, type, context);
               pair.addChild(child);
            }
         }

         // The style is read from the whole object through the context, so it goes through the
         // adapter registered for ComponentStyle and runs for every object-based node kind.
         ComponentStyle style = (ComponentStyle)context.deserialize(json, ComponentStyle.class);
         pair.setStyle(style);
         return pair;
      } else if (json.isJsonArray()) {
         JsonArray array = json.getAsJsonArray();
         AbstractPair output = null;

         // the first element becomes the root, every following one is appended as its child
         for(JsonElement element : array) {
            AbstractPair next = this.deserializeNode(element, element.getClass(), context);
            if (output == null) {
               output = next;
            } else {
               output.addChild(next);
            }
         }

         // An empty array never assigns output, so null is returned.
         return output;
      } else {
         // JsonNull is the only JsonElement kind left here, so it always throws.
         throw new JsonParseException(StringDecryptor.decrypt("", -30691707) + json.toString() + StringDecryptor.decrypt("", -727084761));
      }
   }

   /**
    * Serializes the style through the context and copies each top-level member into obj; a style
    * that serializes to anything other than an object adds nothing.
    */
   private void copyMetaInto(ComponentStyle style, JsonObject obj, JsonSerializationContext context) {
      JsonElement color = context.serialize(style);
      if (color.isJsonObject()) {
         for(Map.Entry property : color.getAsJsonObject().entrySet()) {
            obj.add((String)property.getKey(), (JsonElement)property.getValue());
         }
      }

   }

   public JsonElement serializeNode(AbstractPair pair, Type type, JsonSerializationContext context) {
      // Mirrors the primitive branch of deserializeNode, so such a node round-trips to a TextNode
      // again.
      if (pair instanceof TextNode && pair.getStyle().isDefault() && pair.getChildren().isEmpty()) {
         TextNode text = (TextNode)pair;
         return new JsonPrimitive(text.getText());
      } else {
         JsonObject output = new JsonObject();
         if (!pair.getStyle().isDefault()) {
            // Style members are added first, so a later addProperty or add using the same name
            // replaces that style member, because JsonObject keeps one value per key.
            this.copyMetaInto(pair.getStyle(), output, context);
         }

         if (!pair.getChildren().isEmpty()) {
            JsonArray array = new JsonArray();

            for(AbstractPair child : (List<AbstractPair>) pair.getChildren()) {
               array.add(this.serializeNode(child, child.getClass(), context));
            }

            output.add(StringDecryptor.decrypt("", -1772615497), array);
         }

         if (pair instanceof TextNode) {
            TextNode text = (TextNode)pair;
            output.addProperty(StringDecryptor.decrypt("", -1208303340), text.getText());
         } else if (pair instanceof MessageTemplate) {
            MessageTemplate template = (MessageTemplate)pair;
            output.addProperty(StringDecryptor.decrypt("", 738763346), template.extra());
            // When there are no arguments, the array key is omitted, and deserialization then
            // takes the single-argument MessageTemplate constructor.
            if (template.getArgs() != null && template.getArgs().length > 0) {
               JsonArray array = new JsonArray();

               for(Object arg : template.getArgs()) {
                  if (arg instanceof AbstractPair) {
                     array.add(this.serializeNode((AbstractPair)arg, arg.getClass(), context));
                  } else {
                     array.add(new JsonPrimitive(String.valueOf(arg)));
                  }
               }

               output.add(StringDecryptor.decrypt("", 212072514), array);
            }
         } else if (pair instanceof TextComponent2) {
            TextComponent2 enin = (TextComponent2)pair;
            JsonObject inner = new JsonObject();
            inner.addProperty(StringDecryptor.decrypt("", -64252243), enin.getKey());
            inner.addProperty(StringDecryptor.decrypt("", -2010676781), enin.getValue());
            inner.addProperty(StringDecryptor.decrypt("", -241930127), enin.getText());
            output.add(StringDecryptor.decrypt("", -1251900283), inner);
         } else {
            // Any AbstractPair subtype other than the four handled here is rejected.
            if (!(pair instanceof StringValue)) {
               throw new IllegalArgumentException(StringDecryptor.decrypt("", -1698412037) + pair + StringDecryptor.decrypt("", -894888656));
            }

            StringValue enin = (StringValue)pair;
            output.addProperty(StringDecryptor.decrypt("", 1940879802), enin.getValue());
         }

         return output;
      }
   }

   /**
    * The node's runtime class falls under the hierarchy registration, so serialization reaches
    * serializeNode.
    */
   public static String toJson(AbstractPair pair) {
      return gson.toJson(pair);
   }

   public static AbstractPair fromJson(String json) {
      return (AbstractPair)gson.fromJson(json, AbstractPair.class);
   }

   /**
    * Gson invokes this only for types in the AbstractPair hierarchy, per the registration in the
    * static block, which keeps the cast valid.
    */
   public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
      return this.serializeNode((AbstractPair)src, typeOfSrc, context);
   }

   public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      return this.deserializeNode(json, typeOfT, context);
   }

   static {
      GsonBuilder builder = new GsonBuilder();
      // A hierarchy registration also covers TextNode, MessageTemplate and the other subclasses,
      // so nested nodes and arguments serialized through the context come back to this adapter.
      builder.registerTypeHierarchyAdapter(AbstractPair.class, new JsonNodeAdapter());
      builder.registerTypeHierarchyAdapter(ComponentStyle.class, new ModuleTypeAdapter());
      builder.registerTypeAdapterFactory(new NodeTypeAdapterFactory());
      gson = builder.create();
   }
}
