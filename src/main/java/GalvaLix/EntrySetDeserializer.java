/*
 * Turns a JSON object into an ElementList. Each member name becomes a key, and its value must be
 * an object holding two strings that may not be empty and an optional boolean that defaults to
 * false. Each set of four values becomes a Setting2 in a hash set. The first empty string or
 * repeated entry aborts the parse with a JsonParseException. deserialize only forwards to
 * parseEntries.
 */
package GalvaLix;

import com.google.common.collect.Sets;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class EntrySetDeserializer extends ModelAdapterBase
{
    public ElementList parseEntries(final JsonElement element, final Type type, final JsonDeserializationContext context)
    {
        final JsonObject jsonobject = element.getAsJsonObject();
        // The hash set finds repeats through Setting2's equality, so that equality decides what
        // counts as a duplicate.
        final Set<Setting2> set = Sets.<Setting2>newHashSet();

        for (final Map.Entry<String, JsonElement> entry : jsonobject.entrySet())
        {
            final String key = (String)entry.getKey();
            final JsonObject entryObject = JsonUtil.getJsonObject((JsonElement)entry.getValue(), StringDecoder.decrypt("", -1882774402));
            final String firstText = JsonUtil.getString(entryObject, StringDecoder.decrypt("", -297773364));
            final String secondText = JsonUtil.getString(entryObject, StringDecoder.decrypt("", -1309421489));
            final boolean flag = JsonUtil.getBoolean(entryObject, StringDecoder.decrypt("", 65034256), false);

            // Empty text is rejected here, with the member name placed in the message.
            if (firstText.isEmpty())
            {
                throw new JsonParseException(StringDecoder.decrypt("", 275469891) + key + StringDecoder.decrypt("", 149767431));
            }

            if (secondText.isEmpty())
            {
                throw new JsonParseException(StringDecoder.decrypt("", -1625963399) + key + StringDecoder.decrypt("", -1798125800));
            }

            // duplicate entries are rejected
            if (!set.add(new Setting2(key, firstText, secondText, flag)))
            {
                throw new JsonParseException(StringDecoder.decrypt("", -1915108354) + key + StringDecoder.decrypt("", 1173119609));
            }
        }

        return new ElementList(set);
    }

    @Override
    public String getTypeName()
    {
        return StringDecoder.decrypt("", -1416633831);
    }

    public Object deserialize(final JsonElement element, final Type type, final JsonDeserializationContext context)
    {
        return this.parseEntries(element, type, context);
    }
}
