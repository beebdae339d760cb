/*
 * Builds a PendingEntry for Gson from one JSON object. deserialize hands off to deserializeEntry,
 * which reads four independent values from the same object: a string id, an x/y pair resolved into
 * a ResolveContext, a boolean flag and an integer. Each key name comes from a
 * StringDecryptor.decrypt call. The id's path is then prefixed before the entry is built.
 */
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ConfigElementDeserializer implements JsonDeserializer<PendingEntry> {

    public PendingEntry deserializeEntry(JsonElement e, Type t, JsonDeserializationContext jctx) {

         // Gson's getAsJsonObject throws IllegalStateException for arrays or primitives, so only a
         // JSON object gets past this line.
         JsonObject jobj = e.getAsJsonObject();

         String id = readString(jobj);
         ResolveContext point = readPoint(jobj);
         boolean visible = readBoolean(jobj);
         int zPos = readInt(jobj);


        return new PendingEntry(parseToken(id), point, visible, zPos);
    }


    // Keeps the namespace and puts a fixed prefix in front of the path.
    private ResourceLocation parseToken(String token) {

        ResourceLocation rl = new ResourceLocation(token);
        return new ResourceLocation(rl.getNamespace(), StringDecryptor.decrypt("", -2034841331) + rl.getPath());
    }


    private boolean readBoolean(JsonObject root) {
        return JsonUtil.getBoolean(root, StringDecryptor.decrypt("", 136517214), false);
    }


    protected ResolveContext readPoint(JsonObject root) {

        int x = JsonUtil.getInt(root, StringDecryptor.decrypt("", -1481132468), 0);
        int y = JsonUtil.getInt(root, StringDecryptor.decrypt("", -748047875), 0);

        ResolveContext p = ResolveContext.of(x, y);
        // A null from ResolveContext.of becomes a JsonParseException whose message includes both
        // coordinates; absent keys reach this check as 0 and 0.
        if(p == null) {
            throw new JsonParseException(StringDecryptor.decrypt("", 1627346859) + x + StringDecryptor.decrypt("", 255722923) + y);
        }

        return p;
    }


    protected String readString(JsonObject root) {

        String present = JsonUtil.getString(root, StringDecryptor.decrypt("", -1665939497));
        return present;
    }


    protected int readInt(JsonObject root){

        // An absent key yields 1, not 0.
        int present = JsonUtil.getInt(root, StringDecryptor.decrypt("", 2134474047), 1);
        return present;
    }


    /**
     * Gson calls this; overriding deserializeEntry or the protected readers changes what it
     * returns.
     */
    @Override
    public PendingEntry deserialize(JsonElement e, Type t, JsonDeserializationContext jctx) {

        return deserializeEntry(e, t, jctx);
    }

}
