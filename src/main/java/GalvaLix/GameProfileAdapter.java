/*
 * Converts LoginProfile values to and from Gson JSON objects that hold a name, a UUID and a
 * formatted date. Gson calls serialize and deserialize, which hand off to the typed methods.
 * Deserializing rebuilds a GameProfile and wraps it, together with the host resolver, in a new
 * LoginProfile. Input without a name or a parseable UUID yields null rather than an exception.
 */
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

class GameProfileAdapter implements JsonDeserializer, JsonSerializer {

    /**
     * Resolver handed to every LoginProfile this adapter creates.
     */
    final ProfileResolver host;

    GameProfileAdapter(ProfileResolver host) {
        this.host = host;
    }

    public JsonElement serializeProfile(LoginProfile profile, Type type, JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(StringDecryptor.decrypt("",-1829016247), profile.getProfile().getName());
        final UUID id = profile.getProfile().getId();
        // A null id is written as a fixed placeholder string, so the key is always present.
        jsonObject.addProperty(StringDecryptor.decrypt("",1295766373), id == null?StringDecryptor.decrypt("",-1367105553):id.toString());
        // The same shared formatter parses this value on the way back in, which keeps the date
        // round-trip consistent.
        jsonObject.addProperty(StringDecryptor.decrypt("",1327304859), ProfileResolver.random.format(profile.getDate()));
        return jsonObject;
    }

    public LoginProfile deserializeProfile(JsonElement element, Type type, JsonDeserializationContext context) {
        if(element.isJsonObject()) {
            final JsonObject jsonObject = element.getAsJsonObject();
            final JsonElement name = jsonObject.get(StringDecryptor.decrypt("",-64322176));
            final JsonElement uuid = jsonObject.get(StringDecryptor.decrypt("",149930890));
            final JsonElement createdAt = jsonObject.get(StringDecryptor.decrypt("",951716687));
            if(name == null) {
                return null;
            } else if(uuid == null) {
                return null;
            } else {
                String uuidAsString = uuid.getAsString();
                String nameAsString = name.getAsString();
                Date createdAtAsString = null;
                if(createdAt != null) {
                    try {
                        // A missing or unparseable date still yields a profile, with a null date.
                        createdAtAsString = ProfileResolver.random.parse(createdAt.getAsString());
                    } catch (ParseException e) {
                        // an unparseable date is left null
                        ;
                    }
                }
                if(nameAsString != null && uuidAsString != null) {
                    UUID uuidAsUuid;
                    try {
                        // A malformed UUID string makes fromString throw, so the whole entry is
                        // dropped as null.
                        uuidAsUuid = UUID.fromString(uuidAsString);
                    } catch (Throwable e) {
                        return null;
                    }
                    ProfileResolver resolver = this.host;
                    // A null host throws NullPointerException here, before any profile is built.
                    this.host.getClass();
                    return new LoginProfile(resolver, new GameProfile(uuidAsUuid, nameAsString), createdAtAsString);
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    public JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        // Any object that is not a LoginProfile fails this cast with ClassCastException.
        return this.serializeProfile((LoginProfile)o, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        // Returns null for non-object JSON, so Gson sees a null value.
        return this.deserializeProfile(element, type, context);
    }
}
