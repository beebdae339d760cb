/*
 * Loads model definitions from JSON resources in every resource domain into a registry of baked
 * models, and passes playback, volume and lifecycle calls on to a SoundManager that it builds
 * around itself. On reload each resource is parsed into named ItemCollection entries, and addEntry
 * either creates a model or adds layers to the existing one. The registry and the SoundManager are
 * the shared state. getModel and pickRandomModel return nothing useful until
 * onResourceManagerReload has filled the registry.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceModelLoader implements Renderable2, Tickable2
{
    private static final Logger LOG = LogManager.getLogger();

    /**
     * ItemCollection values need the custom deserializer, because parseJson reads each resource as
     * a JSON object mapping names to ItemCollection values.
     */
    private static final Gson gson = new GsonBuilder()
    		   .registerTypeAdapter(ItemCollection.class, new ItemDeserializer())
    		   .create();
    private static final ParameterizedType mapType = new ModelMapTypeToken();

    /**
     * A definition whose two numeric values are 0.0 and whose flag is false.
     */
    public static final ModelDefinition defaultModel = new ModelDefinition(new ResourceLocation(StringDecryptor.decrypt("", -137383684)), 0.0D, 0.0D, false);

    /**
     * Keyed by domain plus entry name; filled only by addEntry and emptied on each reload.
     */
    private final EntryMap modelRegistry = new EntryMap();
    private final SoundManager resourceListener;
    private final ResourceLoader2 resourceManager;

    public ResourceModelLoader(ResourceLoader2 resourceManager, GameSettings gameSettings)
    {
        this.resourceManager = resourceManager;
        // The SoundManager gets a reference back to this loader, so it exists only as long as the
        // loader does.
        this.resourceListener = new SoundManager(this, gameSettings);
    }

    @Override
    public void onResourceManagerReload(ResourceLoader2 resourceManager)
    {
        // The listener is restarted and the registry cleared before parsing, so models from an
        // earlier load don't survive a reload.
        resourceListener.restart();
        modelRegistry.clear();

        for (String s : (Set<String>) resourceManager.getDomains())
        {
            try
            {
                for (Resource resource : (List<Resource>) resourceManager.getAllResources(new ResourceLocation(s, StringDecryptor.decrypt("", 1341390487))))
                {
                    // A RuntimeException from one resource, such as bad JSON or an unknown
                    // category thrown from addEntry, is logged and only that resource is skipped;
                    // an IOException abandons the rest of that domain.
                    try
                    {
                        for (Map.Entry entry : this.parseJson(resource.openStream()).entrySet())
                        {
                            this.addEntry(new ResourceLocation(s, (String)entry.getKey()), (ItemCollection)entry.getValue());
                        }
                    }
                    catch (RuntimeException runtimeexception)
                    {
                        LOG.warn(StringDecryptor.decrypt("", 287627305), runtimeexception);
                    }
                }
            }
            catch (IOException ioexception)
            {
                ;
            }
        }
    }

    protected Map<?, ?> parseJson(InputStream inputStream)
    {
        try
        {
            // The stream is closed in finally, so a parse failure still releases it before the
            // exception reaches the reload loop.
            return (Map)gson.fromJson(new InputStreamReader(inputStream), mapType);
        }
        finally
        {
            IOUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Layers are appended to whichever model ends up under the location. If domain a gives x two
     * configs and domain b gives x one more without asking for replacement, x ends up with three
     * layers.
     */
    private void addEntry(ResourceLocation location, ItemCollection spriteDefinition)
    {
        BakedModel baked;
        // an existing entry is kept unless the new definition asks to replace it
        if (!this.modelRegistry.containsKey(location) || spriteDefinition.isReplaceable())
        {
            // Logs only when a replaceable definition overrides an entry that is already there.
            if (this.modelRegistry.containsKey(location))
            {
                LOG.debug(StringDecryptor.decrypt("", -1370394328), new Object[] {location});
            }

            baked = new BakedModel(location, 1.0D, 1.0D, spriteDefinition.getTint());
            this.modelRegistry.add(baked);
        }
        else
        {
            baked = (BakedModel) this.modelRegistry.get(location);
        }

        for (ModuleConfig n : spriteDefinition.getConfigs())
        {
            String mode = n.getName();
            ResourceLocation resourcelocation = new ResourceLocation(mode);
            // The namespace comes from the config name itself when the name contains the marker
            // substring; otherwise the defining entry's domain is used.
            String s1 = mode.contains(StringDecryptor.decrypt("", -459003651)) ? resourcelocation.getNamespace() : location.getNamespace();
            KeyedValue baseitem;

            switch (n.getCategory())
            {
                case ITEM:
                    // The file path is the name's path with a fixed prefix and suffix around it.
                    ResourceLocation resourcelocation1 = new ResourceLocation(s1, StringDecryptor.decrypt("", 689938126) + resourcelocation.getPath() + StringDecryptor.decrypt("", -896045828));
                    InputStream inputstream = null;

                    // The stream is opened only to confirm that the file can be read, and finally
                    // closes it on every outcome. On failure, continue skips this config, so no
                    // layer is added.
                    try
                    {
                        inputstream = this.resourceManager.getResource(resourcelocation1).openStream();
                    }
                    catch (FileNotFoundException filenotfoundexception)
                    {
                        LOG.warn(StringDecryptor.decrypt("", 758018795), new Object[] {resourcelocation1, location});
                        continue;
                    }
                    catch (IOException ioexception)
                    {
                        LOG.warn(StringDecryptor.decrypt("", -1002659207) + resourcelocation1 + StringDecryptor.decrypt("", -339163952) + location, ioexception);
                        continue;
                    }
                    finally
                    {
                        IOUtils.closeQuietly(inputstream);
                    }

                    baseitem = new SlotRef(new ModelDefinition(resourcelocation1, n.getScale(), n.getOpacity(), n.isEnabled()), n.getLevel());
                    break;

                case FALLBACK:
                    baseitem = new ModelFallbackEntry(this, s1, n);
                    break;

                default:
                    // Any category other than ITEM or FALLBACK throws here, which drops the
                    // remaining configs of this resource.
                    throw new IllegalStateException(StringDecryptor.decrypt("", 818791031));
            }

            baked.addLayer(baseitem);
        }
    }

    public BakedModel getModel(ResourceLocation location)
    {
        return (BakedModel) this.modelRegistry.get(location);
    }

    public void bindTexture(SoundEntry cartographer)
    {
        this.resourceListener.playSound(cartographer);
    }

    public void bindTextureUnit(SoundEntry loaded, int name)
    {
        this.resourceListener.scheduleRemoval(loaded, name);
    }

    public void setParameter(AbstractCombatModule anim, float time)
    {
        this.resourceListener.updateListener(anim, time);
    }

    public void clearCache()
    {
        this.resourceListener.pauseAll();
    }

    public void flushCache()
    {
        this.resourceListener.clearSounds();
    }

    public void refresh()
    {
        this.resourceListener.playAll();
    }

    /**
     * endFrame resumes every sound through refresh, and beginFrame advances the listener through
     * tick.
     */
    public void endFrame()
    {
        this.refresh();
    }

    public void beginFrame()
    {
        this.tick();
    }

    @Override
    public void tick()
    {
        this.resourceListener.tick();
    }

    public void flushRegistry()
    {
        this.resourceListener.shutdown();
    }

    /**
     * For example, (NONE, 0.0f) clears all sounds and then sets the volume, while (NONE, 0.5f)
     * only sets the volume.
     */
    public void tick(AttenuationModel attenuationModel, float factor)
    {
        if (attenuationModel == AttenuationModel.NONE && factor <= 0.0F)
        {
            this.flushCache();
        }

        this.resourceListener.setCategoryVolume(attenuationModel, factor);
    }

    public void unbindTexture(SoundEntry parSoundEntry)
    {
        this.resourceListener.stopSound(parSoundEntry);
    }

    /**
     * Collects the models whose attenuation is one of the given values. With no arguments or no
     * matches, null is returned. With three matches, nextInt(3) picks index 0, 1 or 2, using a new
     * Random on every call.
     */
    public BakedModel pickRandomModel(AttenuationModel... cat)
    {
        List list = Lists.newArrayList();

        for (ResourceLocation resourcelocation : (Set<ResourceLocation>) this.modelRegistry.getNames())
        {
            BakedModel baked = (BakedModel) this.modelRegistry.get(resourcelocation);

            if (ArrayUtils.contains(cat, baked.getAttenuation()))
            {
                list.add(baked);
            }
        }

        if (list.isEmpty())
        {
            return null;
        }
        else
        {
            return (BakedModel)list.get((new Random()).nextInt(list.size()));
        }
    }

    public boolean isLoaded(SoundEntry parSoundEntry)
    {
        return this.resourceListener.isPlaying(parSoundEntry);
    }

    /**
     * Returns the registry field itself, so callers change the live map that getModel reads.
     */
    static EntryMap getRegistry(ResourceModelLoader parResourceModelLoader)
    {
        return parResourceModelLoader.modelRegistry;
    }
}
