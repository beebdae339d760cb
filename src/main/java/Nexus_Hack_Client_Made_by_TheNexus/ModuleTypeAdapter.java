/*
 * Converts a ComponentStyle to and from a JSON object through Gson: deserialize copies each
 * present member into a fresh ComponentStyle through its static setters, and serialize reads the
 * static getters back into a new JsonObject. Simple flags and the label are read straight from
 * primitives, while nested option and pair values go through the Gson context, so those types need
 * their own registered adapters. Key names come from decrypt calls rather than literals.
 */
package Nexus_Hack_Client_Made_by_TheNexus;

import GalvaLix.*;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import main.core.shared.GalvaLix.ComponentStyle;

import static GalvaLix.StringTable.Decoder.decrypt;

/**
 * One instance can be registered for both directions, since it implements both the Gson serializer
 * and deserializer interfaces for ComponentStyle.
 */
public class ModuleTypeAdapter implements JsonDeserializer<ComponentStyle>, JsonSerializer<ComponentStyle>
{

    @Override
    public ComponentStyle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        // Arrays, primitives and JSON null give null instead of an exception, so a caller must
        // handle a missing style.
        if (!json.isJsonObject())
            return null;

        ComponentStyle m = new ComponentStyle();
        JsonObject obj = json.getAsJsonObject();

        if (obj == null)
            return null;

        // Each flag is set only when its key is present, so absent keys keep whatever
        // ComponentStyle's constructor sets; getAsBoolean throws if the member is an object or
        // array.
        if (obj.has(decrypt("",1734920145))) ComponentStyle.setFlagA(m, obj.get(decrypt("",226429194)).getAsBoolean());
        if (obj.has(decrypt("",-7246590))) ComponentStyle.setFlagB(m, obj.get(decrypt("",2089084027)).getAsBoolean());
        if (obj.has(decrypt("",1069498460))) ComponentStyle.setFlagC(m, obj.get(decrypt("",2070843814)).getAsBoolean());
        if (obj.has(decrypt("",1528692787))) ComponentStyle.setFlagD(m, obj.get(decrypt("",1085783021)).getAsBoolean());
        if (obj.has(decrypt("",-1380690022))) ComponentStyle.setFlagE(m, obj.get(decrypt("",-447657877)).getAsBoolean());

        if (obj.has(decrypt("",497351645))) ComponentStyle.setBadges(m, context.<BooleanOptions>deserialize(obj.get(decrypt("",1997731031)), BooleanOptions.class));
        if (obj.has(decrypt("",-569943132))) ComponentStyle.setLabel(m, obj.get(decrypt("",-826307694)).getAsString());

        if (obj.has(decrypt("",-189460785))) {
            JsonObject e = obj.getAsJsonObject(decrypt("",95374275));
            if (e != null) {
                JsonPrimitive smode = e.getAsJsonPrimitive(decrypt("",1509895894));
                // A missing mode primitive yields null without calling KeyCode.parse.
                KeyCode mode = smode == null ? null : KeyCode.parse(smode.getAsString());
                JsonPrimitive sname = e.getAsJsonPrimitive(decrypt("",1915461343));
                String name = sname == null ? null : sname.getAsString();

                // The entry is set only when all three checks pass; a name with an unparsable or
                // invalid mode is dropped silently rather than failing the whole read.
                if (mode != null && name != null && mode.isValid())
                    ComponentStyle.setPrimaryEntry(m, new ModeEntry(mode, name));
            }
        }

        if (obj.has(decrypt("",1698294521))) {
            JsonObject e = obj.getAsJsonObject(decrypt("",-401155934));
            if (e != null) {
                JsonPrimitive smode = e.getAsJsonPrimitive(decrypt("",1761822261));
                OptionRegistry mode = smode == null ? null : OptionRegistry.parse(smode.getAsString());
                // The pair is deserialized through the context even when the mode is missing, and
                // the binding is set only if both the mode and the pair survive.
                AbstractPair b = context.deserialize(e.get(decrypt("",-1101096577)), AbstractPair.class);

                if (mode != null && b != null && mode.isValid())
                    ComponentStyle.setBinding(m, new BindingPair(mode, b));
            }
        }

        return m;
    }

    @Override
    public JsonElement serialize(ComponentStyle src, Type typeOfSrc, JsonSerializationContext context)
    {
        // Styles for which isExtra is true produce no JSON object at all.
        if (src.isExtra()) return null;

        JsonObject obj = new JsonObject();
        // Null flags are skipped instead of being written as JSON null.
        if (ComponentStyle.getFlagB(src) != null) obj.addProperty(decrypt("",-1497508386), ComponentStyle.getFlagB(src));
        if (ComponentStyle.getFlagC(src) != null) obj.addProperty(decrypt("",-565292706), ComponentStyle.getFlagC(src));
        if (ComponentStyle.getFlagD(src) != null) obj.addProperty(decrypt("",1647934517), ComponentStyle.getFlagD(src));
        if (ComponentStyle.getFlagE(src) != null) obj.addProperty(decrypt("",344454361), ComponentStyle.getFlagE(src));
        if (ComponentStyle.getFlagF(src) != null) obj.addProperty(decrypt("",326009859), ComponentStyle.getFlagF(src));
        if (ComponentStyle.getExtra(src) != null) obj.add(decrypt("",-1245619444), context.serialize(ComponentStyle.getExtra(src)));
        if (ComponentStyle.getSettings(src) != null) obj.add(decrypt("",-34835337), context.serialize(ComponentStyle.getSettings(src)));

        if (ComponentStyle.getPrimaryEntry(src) != null) {
            JsonObject e = new JsonObject();
            // The mode is stored by name, a plain string that the matching read turns back into an
            // object through parse.
            e.addProperty(decrypt("",-2092426669), ComponentStyle.getPrimaryEntry(src).getMode().getName());
            e.addProperty(decrypt("",1342888605), ComponentStyle.getPrimaryEntry(src).getName());
            obj.add(decrypt("",918491962), e);
        }

        if (ComponentStyle.getSecondaryEntry(src) != null) {
            JsonObject e = new JsonObject();
            e.addProperty(decrypt("",635404226), ComponentStyle.getSecondaryEntry(src).getMode().getName());
            // Unlike the primary entry, this name goes through the context, so it is written
            // however Gson serializes its type.
            e.add(decrypt("",-745213963), context.serialize(ComponentStyle.getSecondaryEntry(src).getName()));
            obj.add(decrypt("",-1595422617), e);
        }

        return obj;
    }

}
