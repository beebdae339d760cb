/*
 * Keeps a map from resource locations to loaded cache entries, loading each entry through the
 * shared source loader the first time it is requested. fetchPage, and the five methods that only
 * delegate to it, look up or load an entry and then either register it with ArrayHelper or fire an
 * event with its payload. Every load goes through loadEntry, which stores the entry, substitutes
 * EntryEvents.EMPTY_ENTRY when an IOException occurs, and turns any other failure into a
 * ReportedException. createKey builds numbered locations for dynamic textures, while reload and
 * reindex load existing entries again under their current keys.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import wellevia.client.ArrayHelper;

public class PageCache implements Renderable2, Refreshable {
    private static final Logger LOG = LogManager.getLogger();
    /**
     * Location to entry; an entry whose load failed with an IOException is kept here as
     * EntryEvents.EMPTY_ENTRY rather than removed.
     */
    private final Map entries = Maps.newHashMap();
    /**
     * Filled only by registerPage after a successful load; flush walks it in insertion order.
     */
    private final List listeners = Lists.newArrayList();
    /**
     * Per-name counter used by createKey so each call for the same name yields a new location.
     */
    private final Map loadCounts = Maps.newHashMap();
    /**
     * The loader passed to every CacheEntry.load call.
     */
    private ResourceLoader2 source;

    public PageCache(ResourceLoader2 callback) {
        this.source = callback;
    }

    public void fetchPage(ResourceLocation resourcelocation) {
        // When GameUtils.isVsync() returns true, the location is remapped before the lookup, so
        // both the map key and any new entry use the remapped location.
        if (GameUtils.isVsync()) {
            resourcelocation = ClassRemapper.remapResource(resourcelocation);
        }

        CacheEntry cacheentry = (CacheEntry)this.entries.get(resourcelocation);
        if (cacheentry == null) {
            // A missing entry is created and loaded immediately, so a second fetch of the same
            // location finds it in the map and skips loading.
            cacheentry = new ImageResponse(resourcelocation);
            this.loadEntry(resourcelocation, (CacheEntry)cacheentry);
        }

        if (GameUtils.isShaderFlagSet()) {
            ArrayHelper.register(cacheentry);
        } else {
            EntryEvents.fireEvent(((CacheEntry)cacheentry).getPayload());
        }

    }

    private static final String EMPTY = "";

    public void bindTexture(ResourceLocation resourcelocation) {
        this.fetchPage(resourcelocation);
    }

    public void setModule(ResourceLocation resourcelocation) {
        this.fetchPage(resourcelocation);
    }

    public void process(ResourceLocation resourcelocation) {
        this.fetchPage(resourcelocation);
    }

    public void setLabel(ResourceLocation resourcelocation) {
        this.fetchPage(resourcelocation);
    }

    public void save(ResourceLocation resourcelocation) {
        this.fetchPage(resourcelocation);
    }

    public ResourceLocation create(String s, DynamicTexture texture) {
        return createKey(s, texture);
    }

    /**
     * The listener is cast to CacheEntry for loading, so one that is not a CacheEntry fails with a
     * ClassCastException; it is added to the listeners only when loadEntry returns true.
     */
    public boolean registerPage(ResourceLocation resourcelocation, TextureUpdateListener onscreenelementlistener) {
        if (this.loadEntry(resourcelocation, (CacheEntry)onscreenelementlistener)) {
            this.listeners.add(onscreenelementlistener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when the load succeeds and false after an IOException; in both cases the
     * location ends up mapped to an entry, replacing any earlier one.
     */
    public boolean loadEntry(ResourceLocation resourcelocation, CacheEntry cacheentry) {
        boolean flag = true;
        CacheEntry cacheentry1 = cacheentry;

        try {
			// never taken; lets the checked IOException be caught below
			if (false) {
				throw new IOException();
			}
            cacheentry.load(this.source);
        } catch (IOException ioexception) {
            LOG.warn(new StringBuilder(StringDecryptor.decrypt(EMPTY, -1375385100)).append(resourcelocation).toString(), ioexception);
            cacheentry1 = EntryEvents.EMPTY_ENTRY;
            this.entries.put(resourcelocation, cacheentry1);
            flag = false;
        } catch (Throwable throwable) {
            // Any other failure stores nothing and is rethrown as a ReportedException carrying the
            // location and the entry.
            ErrorReport crashreport = ErrorReport.create(throwable, StringDecryptor.decrypt(EMPTY, 918915988));
            StackReport crashreportcategory = crashreport.makeCategory(StringDecryptor.decrypt(EMPTY, -1181599287));
            crashreportcategory.addEntry(StringDecryptor.decrypt(EMPTY, 833874046), resourcelocation);
            crashreportcategory.recordCall(StringDecryptor.decrypt(EMPTY, 1353530031), new ClassNameTask(this, cacheentry));
            throw new ReportedException(crashreport);
        }

        this.entries.put(resourcelocation, cacheentry1);
        return flag;
    }

    public CacheEntry getEntry(ResourceLocation resourcelocation) {
        return (CacheEntry)this.entries.get(resourcelocation);
    }

    public ResourceLocation createKey(String s, DynamicTexture graphicsselector) {
        // Two specific names route the texture through a GameUtils helper before it is counted and
        // stored; a null name throws here.
        if (s.equals(StringDecryptor.decrypt(EMPTY, -1810263601))) {
            graphicsselector = GameUtils.ensureTexture(graphicsselector);
        } else if (s.equals(StringDecryptor.decrypt(EMPTY, -2604640))) {
            graphicsselector = GameUtils.resolveTexture(graphicsselector);
        }

        // Example: the first call for a name stores 1 and the second stores 2, so the two calls
        // produce different locations.
        Integer integer = (Integer)this.loadCounts.get(s);
        Integer integer1;
        if (integer == null) {
            integer1 = 1;
        } else {
            integer1 = integer + 1;
        }

        this.loadCounts.put(s, integer1);
        ResourceLocation resourcelocation = new ResourceLocation(String.format(StringDecryptor.decrypt(EMPTY, -1674191977), s, integer1));
        this.loadEntry(resourcelocation, graphicsselector);
        return resourcelocation;
    }

    @Override
    public void flush() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            Refreshable tickable = (Refreshable)iterator.next();
            tickable.flush();
        }

    }

    /**
     * Does nothing for an unknown location; otherwise removes the entry before dispatching its
     * payload.
     */
    public void evict(ResourceLocation resourcelocation) {
        CacheEntry cacheentry = this.getEntry(resourcelocation);
        if (cacheentry != null) {
            this.entries.remove(resourcelocation);
            EntryEvents.dispatchEvent(cacheentry.getPayload());
        }

    }

    @Override
    public void reload(ResourceLoader2 callback) {
        GameUtils.checkGlError(StringDecryptor.decrypt(EMPTY, -965933749));
        GameUtils.logMessage(new StringBuilder(StringDecryptor.decrypt(EMPTY, 76294497)).append(GameUtils.getBuildInfo()).toString());
        Iterator iterator = this.entries.keySet().iterator();

        while (iterator.hasNext()) {
            ResourceLocation resourcelocation = (ResourceLocation)iterator.next();
            String s = resourcelocation.getPath();
            // Entries whose path starts with either prefix are dropped instead of reloaded, and
            // filtered textures among them are deleted first.
            if (s.startsWith(StringDecryptor.decrypt(EMPTY, -1062825000)) || s.startsWith(StringDecryptor.decrypt(EMPTY, -587142682))) {
                CacheEntry cacheentry = (CacheEntry)this.entries.get(resourcelocation);
                if (cacheentry instanceof AbstractFilteredTexture) {
                    ((AbstractFilteredTexture)cacheentry).deleteTexture();
                }

                // Removing through the iterator keeps the key-set iteration valid while the map
                // shrinks.
                iterator.remove();
            }
        }

        Iterator iterator1 = this.entries.entrySet().iterator();

        while (iterator1.hasNext()) {
            Map.Entry entry1 = (Map.Entry)iterator1.next();
            // loadEntry only puts keys that are already present, which replaces values without a
            // structural change, so this entry-set iteration can continue.
            this.loadEntry((ResourceLocation)entry1.getKey(), (CacheEntry)entry1.getValue());
        }

    }

    public void reindex() {
        Iterator iterator = this.entries.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ResourceLocation resourcelocation = (ResourceLocation)entry.getKey();
            CacheEntry cacheentry = (CacheEntry)entry.getValue();
            // Only Reloadable entries are loaded again; others keep their current state.
            if (cacheentry instanceof Reloadable) {
                this.loadEntry(resourcelocation, cacheentry);
            }
        }

    }
}
