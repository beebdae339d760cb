/*
 * Converts a ProfileBatch to and from a Gson JSON object holding two integers and an optional
 * array of profile entries. Each entry carries a UUID string and a name. serialize and deserialize
 * only delegate to toJson and fromJson, so one registered instance covers both directions. All
 * property keys come from StringDecryptor.decrypt.
 */
package GalvaLix;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

public class ProfileJsonAdapter implements JsonDeserializer<ProfileBatch>, JsonSerializer<ProfileBatch> {
    public ProfileBatch fromJson(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject object = JsonUtil.getObject(element, StringDecryptor.decrypt("", 906183649));
        // Both integers are read before the array, so a batch exists even when no profiles follow.
        ProfileBatch batch = new ProfileBatch(JsonUtil.getInt(object, StringDecryptor.decrypt("", -172744794)), JsonUtil.getInt(object, StringDecryptor.decrypt("", 253868017)));
        if (JsonUtil.has(object, StringDecryptor.decrypt("", -1334138805))) {
            JsonArray array = JsonUtil.getArray(object, StringDecryptor.decrypt("", 441317843));
            // An absent or empty array leaves the profiles unset. This matches toJson, which
            // writes no array when there are none.
            if (array.size() > 0) {
                GameProfile[] profiles = new GameProfile[array.size()];
                for (int i = 0; i < profiles.length; i++) {
                    // The text used for this lookup joins decrypted parts around the index i, so
                    // each element is identified by its position.
                    JsonObject entry = JsonUtil.getObject(array.get(i), StringDecryptor.decrypt("", -484821569) + i + StringDecryptor.decrypt("", -78518014));
                    String id = JsonUtil.getString(entry, StringDecryptor.decrypt("", 956803077));
                    // A malformed id string makes UUID.fromString throw IllegalArgumentException,
                    // which aborts the whole batch.
                    profiles[i] = new GameProfile(UUID.fromString(id), JsonUtil.getString(entry, StringDecryptor.decrypt("", -1913711026)));
                }
                batch.setProfiles(profiles);
                return batch;
            } else {
                return batch;
            }
        } else {
            return batch;
        }
    }

    public JsonElement toJson(ProfileBatch batch, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty(StringDecryptor.decrypt("", -2101057734), batch.getPage());
        object.addProperty(StringDecryptor.decrypt("", 546794561), batch.getPages());
        // A batch with null or zero profiles gets no array property. Reading it back yields a
        // batch whose profiles were never set.
        if (batch.getProfiles() != null && batch.getProfiles().length > 0) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < batch.getProfiles().length; i++) {
                JsonObject entry = new JsonObject();
                UUID id = batch.getProfiles()[i].getId();
                // A profile without a UUID gets a decrypted placeholder string instead of null.
                entry.addProperty(StringDecryptor.decrypt("", 1546048684), id == null ? StringDecryptor.decrypt("", -283079586) : id.toString());
                entry.addProperty(StringDecryptor.decrypt("", -1320377409), batch.getProfiles()[i].getName());
                array.add(entry);
            }
            object.add(StringDecryptor.decrypt("", 612484219), array);
        }
        return object;
    }

    @Override
    public JsonElement serialize(ProfileBatch batch, Type type, JsonSerializationContext context) {
        return toJson(batch, type, context);
    }

    @Override
    public ProfileBatch deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return fromJson(element, type, context);
    }
}
