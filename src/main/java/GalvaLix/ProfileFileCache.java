/*
 * Keeps per-key counters in a JSON file, loading them into the inherited entries map and writing
 * them back out. Each count change through addToCounter puts the key in a pending set. For
 * deprecated keys, a move from zero to positive, or from positive to zero, also sets the dirty
 * flag and, in online mode, sends a chat message. update drains the pending set and posts the
 * current counts of the drained keys as a KeyedIntMap, either when dirty or when more than 300
 * ticks have passed since the last drain. restoreKeys marks every loaded key as pending, so the
 * next drain reports all of them.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;
import mod.client.nexus.GalvaLix.ModuleEntry;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProfileFileCache extends SettingsListenerBase
{
    private static final Logger logger = LogManager.getLogger();
    private final MinecraftServer handler;
    private final File file;
    /**
     * Keys changed since the last drain, filled by addToCounter and restoreKeys and emptied by
     * drain or, per key, by removeInactive.
     */
    private final Set state = Sets.newHashSet();
    /**
     * Starting at -300 makes tick - lastUpdate equal 300 at tick 0 and exceed it from tick 1, so
     * the first timed drain comes almost at once.
     */
    private int lastUpdate = -300;
    /**
     * Set only by a threshold crossing in addToCounter and cleared only in drain.
     */
    private boolean dirty = false;

    public ProfileFileCache(MinecraftServer handler, File file)
    {
        this.handler = handler;
        this.file = file;
    }

    /**
     * Does nothing unless the path is a regular file; entries is cleared before reading, so a read
     * or parse failure leaves it empty rather than holding the old values, and the error is only
     * logged.
     */
    public void load()
    {
        if (this.file.isFile())
        {
            try
            {
                this.entries.clear();
                this.entries.putAll(parse(FileUtils.readFileToString(this.file)));
            }
            catch (IOException e)
            {
                logger.error(StringDecoder.decrypt("", -1418237176) + this.file, e);
            }
            catch (JsonParseException e)
            {
                logger.error(StringDecoder.decrypt("", 425209372) + this.file, e);
            }
        }
    }

    /**
     * Rewrites the whole file from entries; an IOException is logged, not thrown.
     */
    public void save()
    {
        try
        {
            FileUtils.writeStringToFile(this.file, serialize(this.entries));
        }
        catch (IOException e)
        {
            logger.error(StringDecoder.decrypt("", 1838818601), e);
        }
    }

    @Override
    public void addToCounter(PlayerEntity player, Key key, int count)
    {
        // Only deprecated keys use the crossing checks below, so other keys skip the lookup and
        // take 0.
        int previous = key.isDeprecated() ? this.countOf(key) : 0;
        super.addToCounter(player, key, count);
        this.state.add(key);

        // Tests the count argument, not a total read after the super call: previous 0 with count 5
        // takes this branch, and previous 3 with count 0 takes the next one.
        if (key.isDeprecated() && previous == 0 && count > 0)
        {
            this.dirty = true;

            if (this.handler.isOnlineMode())
            {
                this.handler.getChatSender().sendMessage(new ChatMessage3(StringDecoder.decrypt("", -1691611112), player.cachedPosition(), key.duplicate()));
            }
        }

        if (key.isDeprecated() && previous > 0 && count == 0)
        {
            this.dirty = true;

            if (this.handler.isOnlineMode())
            {
                this.handler.getChatSender().sendMessage(new ChatMessage3(StringDecoder.decrypt("", 117283376), player.cachedPosition(), key.duplicate()));
            }
        }
    }

    /**
     * Returns a copy, so clearing state does not empty the set handed to the caller.
     */
    public Set drain()
    {
        Set copy = Sets.newHashSet(this.state);
        this.state.clear();
        this.dirty = false;
        return copy;
    }

    /**
     * A non-object top level yields an empty map, and invalid JSON text throws JsonParseException
     * to the caller. Names that find cannot resolve are logged and skipped. A number value becomes
     * the count. An object value may hold a numeric count field and a payload field. Any other
     * value keeps a fresh Counter's defaults.
     */
    public Map parse(String json)
    {
        JsonElement element = (new JsonParser()).parse(json);

        if (!element.isJsonObject())
        {
            return Maps.newHashMap();
        }
        else
        {
            JsonObject object = element.getAsJsonObject();
            HashMap result = Maps.newHashMap();
            Iterator iterator = object.entrySet().iterator();

            while (iterator.hasNext())
            {
                Entry entry = (Entry)iterator.next();
                Key key = ClientStarter.find((String)entry.getKey());

                if (key != null)
                {
                    Counter counter = new Counter();

                    if (((JsonElement)entry.getValue()).isJsonPrimitive() && ((JsonElement)entry.getValue()).getAsJsonPrimitive().isNumber())
                    {
                        counter.setCount(((JsonElement)entry.getValue()).getAsInt());
                    }
                    else if (((JsonElement)entry.getValue()).isJsonObject())
                    {
                        JsonObject valueObject = ((JsonElement)entry.getValue()).getAsJsonObject();

                        if (valueObject.has(StringDecoder.decrypt("", 1387131795)) && valueObject.get(StringDecoder.decrypt("", -1660452474)).isJsonPrimitive() && valueObject.get(StringDecoder.decrypt("", -1977465225)).getAsJsonPrimitive().isNumber())
                        {
                            counter.setCount(valueObject.getAsJsonPrimitive(StringDecoder.decrypt("", 681247197)).getAsInt());
                        }

                        if (valueObject.has(StringDecoder.decrypt("", 528720582)) && key.getTargetType() != null)
                        {
                            try
                            {
                                // The payload type is built through its no-argument constructor;
                                // any failure here is logged and the counter is kept without a
                                // writable.
                                JsonWritable writable = (JsonWritable)key.getTargetType().getConstructor(new Class[0]).newInstance(new Object[0]);
                                writable.setJson(valueObject.get(StringDecoder.decrypt("", 175543657)));
                                counter.setWritable(writable);
                            }
                            catch (Throwable e)
                            {
                                logger.warn(StringDecoder.decrypt("", 1638238814) + this.file, e);
                            }
                        }
                    }

                    result.put(key, counter);
                }
                else
                {
                    logger.warn(StringDecoder.decrypt("", -866930922) + this.file + StringDecoder.decrypt("", 1914146287) + (String)entry.getKey() + StringDecoder.decrypt("", -496781290));
                }
            }

            return result;
        }
    }

    /**
     * The reverse of parse: counters with a writable become an object holding the count and
     * payload, and all others become a bare number under the key's name.
     */
    public static String serialize(Map counters)
    {
        JsonObject result = new JsonObject();

        for (Entry entry : (Set<Entry>)counters.entrySet())
        {
            if (((Counter)entry.getValue()).getWritable() != null)
            {
                JsonObject valueObject = new JsonObject();
                valueObject.addProperty(StringDecoder.decrypt("", 360172849), ((Counter)entry.getValue()).getCount());

                try
                {
                    // If getJson throws, the object is still written with only its count.
                    valueObject.add(StringDecoder.decrypt("", 1617173607), ((Counter)entry.getValue()).getWritable().getJson());
                }
                catch (Throwable e)
                {
                    logger.warn(StringDecoder.decrypt("", 742511304) + ((Key)entry.getKey()).resolve() + StringDecoder.decrypt("", 1656123384), e);
                }

                result.add(((Key)entry.getKey()).name, valueObject);
            }
            else
            {
                result.addProperty(((Key)entry.getKey()).name, ((Counter)entry.getValue()).getCount());
            }
        }

        return result.toString();
    }

    /**
     * Marks every loaded key as pending, so the next drain reports the full set of loaded
     * counters.
     */
    public void restoreKeys()
    {
        Iterator iterator = this.entries.keySet().iterator();

        while (iterator.hasNext())
        {
            Key key = (Key)iterator.next();
            this.state.add(key);
        }
    }

    /**
     * With lastUpdate 100, tick 401 gives 301 and drains, while tick 400 drains only if dirty. A
     * KeyedIntMap is posted every call, empty when nothing is drained.
     */
    public void update(AutoWalkModule module)
    {
        int tick = this.handler.getTickCount();
        HashMap changes = Maps.newHashMap();

        // Changed counters are sent when marked dirty or at most every 300 ticks.
        if (this.dirty || tick - this.lastUpdate > 300)
        {
            this.lastUpdate = tick;
            Iterator iterator = this.drain().iterator();

            while (iterator.hasNext())
            {
                Key key = (Key)iterator.next();
                changes.put(key, this.countOf(key));
            }
        }

        module.eventBus.post(new KeyedIntMap(changes));
    }

    /**
     * For each entry in the static EventBus.state that isCounted accepts, records its count and
     * drops it from the pending set so a later update won't report it again. The map is posted
     * even when empty.
     */
    public void removeInactive(AutoWalkModule module)
    {
        HashMap changes = Maps.newHashMap();
        Iterator iterator = EventBus.state.iterator();

        while (iterator.hasNext())
        {
            ModuleEntry entry = (ModuleEntry)iterator.next();

            if (this.isCounted(entry))
            {
                changes.put(entry, this.countOf((Key)entry));
                this.state.remove(entry);
            }
        }

        module.eventBus.post(new KeyedIntMap(changes));
    }

    public boolean isDirty()
    {
        return this.dirty;
    }
}
