/*
 * Swaps resource locations for entity-specific alternatives, using a per-path ClassMapping that is
 * built once and cached. remapResource is the entry point: it loads the shared state on first use,
 * checks that the current entity from boxCache is an AbstractEntityModel and that the path has the
 * expected prefix, then hands off to the cached mapping. A mapping comes from a properties
 * resource found by resolveEntry, or else from numbered variant files found by findVariants.
 * updateEntity and updateEntities refresh the per-entity fields that the mappings read, and reset
 * drops the cache so later lookups rebuild it.
 */
package GalvaLix;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

public class ClassRemapper {

	/**
	 * Raw map from a resource path (String) to its ClassMapping; it is keyed by path only, so two
	 * locations that differ only in namespace share one entry.
	 */
	private static Map cache = new HashMap();
	/**
	 * Set by loadMappings; its eventListener is taken as the entity that remapResource remaps for.
	 */
	private static BoxCache boxCache = null;
	/**
	 * Becomes true only once loadMappings gets a non-null config state, so until then each
	 * remapResource call tries the load again.
	 */
	private static boolean initialized = false;
	private static Random random = new Random();
	private static boolean resolving = false;
	public static final String EMPTY_TEXT = "";
	public static final String MC_VERSION = "";
	public static final String EMPTY_TEXT_C = "";
	public static final String BUILD_TAG = "";

	/**
	 * Tried in array order by stripKnownSuffix, so the first match wins when one suffix also ends
	 * another.
	 */
	private static final String[] suffixes = new String[] {
		StringDecryptor.decrypt("", -360475376),
		StringDecryptor.decrypt("", -1953333302),
		StringDecryptor.decrypt("", -1716532778),
		StringDecryptor.decrypt("", 2052791756),
		StringDecryptor.decrypt("", 1504740543),
		StringDecryptor.decrypt("", 593939714),
		StringDecryptor.decrypt("", 512614851),
		StringDecryptor.decrypt("", 42575719),
		StringDecryptor.decrypt("", -3072881),
		StringDecryptor.decrypt("", 534007925)
	};

    /**
     * Does nothing unless entity is an AbstractEntityModel and client is non-null; entityId is
     * left unchanged when Utils.resolveResource() is null or has no AbstractEntityModel with the
     * same id.
     */
    public static void updateEntity(final Entity3 entity, final World client) {
        if ((entity instanceof AbstractEntityModel) && (client != null)) {
            final AbstractEntityModel v0 = (AbstractEntityModel)entity;
            v0.handler = v0.getHandler();
            v0.config = client.lookupConfig(v0.handler);
            final ConfigurableModule v2 = Utils.resolveResource();
            if (v2 != null) {
                final Entity3 v3 = v2.findEntity(entity.getEntityId());
                if (v3 instanceof AbstractEntityModel) {
                    // id derived from the non-negative low bits of the matching entity's UUID
                    v0.entityId = (int)(((AbstractEntityModel)v3).getUniqueId().getLeastSignificantBits() & Integer.MAX_VALUE);
                }
            }
        }
    }

    public static void updateEntities(final World client, final World client2) {
        if (client2 != null) {
            final List v0 = client2.getEntities();
            int v = 0;
            // Index loop over client2's list; each element must be an Entity3, or the cast throws
            // ClassCastException.
            while (v < v0.size()) {
                updateEntity((Entity3) v0.get(v), client2);
                ++v;
            }
        }
    }

    /**
     * Returns the input unchanged on re-entry, with no config state, for a non-model current
     * entity, for a path without the required prefix, or with no mapping; otherwise
     * ClassMapping.remap decides the result.
     */
    public static ResourceLocation remapResource(final ResourceLocation resourceLocation) {
        // guard against re-entrant calls while a mapping is being resolved
        if (ClassRemapper.resolving) {
            return resourceLocation;
        }
        try {
            ClassRemapper.resolving = true;
            // The load happens inside the guarded block, so resources looked up during loading
            // pass through untouched instead of recursing.
            if (!ClassRemapper.initialized) {
                loadMappings();
            }
            if (ClassRemapper.boxCache == null) {
                return resourceLocation;
            }
            final Entity3 v0 = ClassRemapper.boxCache.eventListener;
            if (!(v0 instanceof AbstractEntityModel)) {
                return resourceLocation;
            }
            final AbstractEntityModel v2 = (AbstractEntityModel)v0;
            final String v3 = StringDecryptor.decrypt("", -1170185845);
            if (!resourceLocation.getPath().startsWith(v3)) {
                return resourceLocation;
            }
            final ClassMapping v4 = getClassMapping(resourceLocation);
            if (v4 == null) {
                return resourceLocation;
            }
            return v4.remap(resourceLocation, v2);
        }
        finally {
            // Runs on every return path, including exceptions, so a failure cannot leave remapping
            // switched off for good.
            ClassRemapper.resolving = false;
        }
    }

    /**
     * Builds a mapping on a cache miss; createClassMapping always returns a new object, so each
     * path is resolved at most once until reset.
     */
    private static ClassMapping getClassMapping(final ResourceLocation resourceLocation) {
        final String v0 = resourceLocation.getPath();
        ClassMapping v = (ClassMapping) ClassRemapper.cache.get(v0);
        if (v == null) {
            v = createClassMapping(resourceLocation);
            ClassRemapper.cache.put(v0, v);
        }
        return v;
    }

    /**
     * A valid properties file takes priority; otherwise the fallback mapping holds the numbered
     * variants, and that array is null when there are none.
     */
    private static ClassMapping createClassMapping(final ResourceLocation resourceLocationWA) {
        final String v0 = resourceLocationWA.getPath();
        final ResourceLocation v = resolveEntry(resourceLocationWA);
        if (v != null) {
            final ClassMapping v2 = loadClassMapping(v, resourceLocationWA);
            if (v2 != null) {
                return v2;
            }
        }
        final ResourceLocation[] v3 = findVariants(resourceLocationWA);
        return new ClassMapping(v0, v3);
    }

    /**
     * Returns null when the entry stream is missing, when reading fails, or when the loaded
     * mapping rejects the name through matchesName, which sends createClassMapping to its variant
     * fallback.
     */
    private static ClassMapping loadClassMapping(final ResourceLocation resourceLocation, final ResourceLocation resourceLocation2) {
        try {
            final String v0 = resourceLocation.getPath();
            // Passes a message built from both paths to Utils.checkGlError before any reading
            // starts.
            Utils.checkGlError(StringDecryptor.decrypt("", 929807943) + resourceLocation2.getPath() + StringDecryptor.decrypt("", 1386281713) + v0);
            final InputStream v2 = Utils.findMatchingEntry(resourceLocation);
            if (v2 == null) {
                Utils.logMessage(StringDecryptor.decrypt("", 1770081725) + v0);
                return null;
            }
            final Properties v3 = new Properties();
            // The stream is closed only after a successful load; on an IOException the catch below
            // just prints the stack trace.
            v3.load(v2);
            v2.close();
            final ClassMapping v4 = new ClassMapping(v3, v0, resourceLocation2);
            if (!v4.matchesName(v0)) {
                return null;
            }
            return v4;
        }
        catch (FileNotFoundException v5) {
            Utils.logMessage(StringDecryptor.decrypt("", 98188206) + resourceLocation2.getPath());
            return null;
        }
        catch (IOException v6) {
            v6.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the location into the stripped-prefix form, trims one trailing marker, and appends the
     * lookup extension; it returns the first candidate that exists, or null.
     */
    private static ResourceLocation resolveEntry(final ResourceLocation resourceLocation) {
        final ResourceLocation v0 = stripPrefix(resourceLocation);
        if (v0 == null) {
            return null;
        }
        final String v = v0.getNamespace();
        String v2 = v0.getPath();
        // The cut length comes from a second decrypt call, so these two strings must keep equal
        // lengths for the trim to be exact.
        if (v2.endsWith(StringDecryptor.decrypt("", -12769506))) {
            v2 = v2.substring(0, v2.length() - StringDecryptor.decrypt("", -2135581010).length());
        }
        final String v3 = v2 + StringDecryptor.decrypt("", -1329257720);
        final ResourceLocation v4 = new ResourceLocation(v, v3);
        if (Utils.resourceExists(v4)) {
            return v4;
        }
        // fall back to the name without one of the known suffixes
        final String v5 = stripKnownSuffix(v2);
        if (v5 == null) {
            return null;
        }
        final ResourceLocation v6 = new ResourceLocation(v, v5 + StringDecryptor.decrypt("", -2087484632));
        if (Utils.resourceExists(v6)) {
            return v6;
        }
        return null;
    }

    /**
     * Returns null when the path lacks the required prefix, and the namespace is kept. The prefix
     * length is taken from a separate decrypt call, which must match the tested prefix.
     */
    public static ResourceLocation stripPrefix(final ResourceLocation resourceLocation) {
        final String v0 = resourceLocation.getPath();
        if (!v0.startsWith(StringDecryptor.decrypt("", 889994525))) {
            return null;
        }
        final String v = StringDecryptor.decrypt("", -657326081) + v0.substring(StringDecryptor.decrypt("", -740441572).length());
        return new ResourceLocation(resourceLocation.getNamespace(), v);
    }

    /**
     * Example: path "a/b.c" with n = 3 gives "a/b3.c"; a path with no '.' gives null.
     */
    public static ResourceLocation withIndex(final ResourceLocation resourceLocation, final int n) {
        if (resourceLocation == null) {
            return null;
        }
        final String v0 = resourceLocation.getPath();
        // insert the index before the file extension
        final int v = v0.lastIndexOf(46);
        if (v < 0) {
            return null;
        }
        final String v2 = v0.substring(0, v);
        final String v3 = v0.substring(v);
        final String v4 = v2 + n + v3;
        return new ResourceLocation(resourceLocation.getNamespace(), v4);
    }

    /**
     * Returns the string with the first matching suffix removed, or null when none match.
     */
    private static String stripKnownSuffix(final String s) {
        for (int v = 0; v < ClassRemapper.suffixes.length; ++v) {
            final String v2 = ClassRemapper.suffixes[v];
            if (s.endsWith(v2)) {
                return s.substring(0, s.length() - v2.length());
            }
        }
        return null;
    }

    /**
     * The original location always occupies slot 0, so a size of 1 after probing means no numbered
     * variant exists.
     */
    private static ResourceLocation[] findVariants(final ResourceLocation resourceLocation) {
        final List v0 = new ArrayList();
        v0.add(resourceLocation);
        final ResourceLocation v = stripPrefix(resourceLocation);
        // Returns before any probing when the prefix is absent, which makes the fallback
        // ClassMapping get a null array.
        if (v == null) {
            return null;
        }
        // keep probing numbered variants up to 10 past the last one found
        int v2 = 1;
        // The bound grows as size grows. Example: if indices 2 and 3 exist, the size reaches 3 and
        // the loop runs while v2 < 13, probing indices 2 through 13.
        while (v2 < v0.size() + 10) {
            final ResourceLocation v3 = withIndex(v, v2 + 1);
            if (Utils.resourceExists(v3)) {
                v0.add(v3);
            }
            ++v2;
        }
        if (v0.size() <= 1) {
            return null;
        }
        final ResourceLocation[] v4 = (ResourceLocation[]) v0.toArray(new ResourceLocation[v0.size()]);
        // Reports the path and the variant count through Utils.checkGlError once variants are
        // found.
        Utils.checkGlError(StringDecryptor.decrypt("", -1304126444) + resourceLocation.getPath() + StringDecryptor.decrypt("", -1351615568) + v4.length);
        return v4;
    }

    /**
     * Clears every cached mapping; initialized is left as it is, so when Utils.isVsync() is false
     * the mappings are rebuilt one path at a time by later getClassMapping calls.
     */
    public static void reset() {
        ClassRemapper.cache.clear();
        if (Utils.isVsync()) {
            loadMappings();
        }
    }

    private static void loadMappings() {
        ClassRemapper.boxCache = Utils.getConfigState();
        // With no config state, initialized stays false and remapResource will call this again.
        if (ClassRemapper.boxCache == null) {
            return;
        }
        ClassRemapper.initialized = true;
        final List v0 = new ArrayList();
        v0.add(StringDecryptor.decrypt("", -157142998));
        v0.add(StringDecryptor.decrypt("", -739337512));
        v0.add(StringDecryptor.decrypt("", 1878442580));
        v0.add(StringDecryptor.decrypt("", 479665540));
        v0.add(StringDecryptor.decrypt("", -195535312));
        v0.add(StringDecryptor.decrypt("", 1392567256));
        v0.add(StringDecryptor.decrypt("", 353832136));
        v0.add(StringDecryptor.decrypt("", 1404040786));
        v0.add(StringDecryptor.decrypt("", 1008320651));
        v0.add(StringDecryptor.decrypt("", -265907560));
        v0.add(StringDecryptor.decrypt("", -888997854));
        v0.add(StringDecryptor.decrypt("", 570609041));
        v0.add(StringDecryptor.decrypt("", 2143211813));
        v0.add(StringDecryptor.decrypt("", -44005738));
        v0.add(StringDecryptor.decrypt("", -723717522));
        v0.add(StringDecryptor.decrypt("", -1574833330));
        v0.add(StringDecryptor.decrypt("", 1232537644));
        v0.add(StringDecryptor.decrypt("", 1114361689));
        v0.add(StringDecryptor.decrypt("", -697926712));
        v0.add(StringDecryptor.decrypt("", -450128291));
        v0.add(StringDecryptor.decrypt("", -2074673202));
        v0.add(StringDecryptor.decrypt("", 2077479011));
        v0.add(StringDecryptor.decrypt("", 926705276));
        v0.add(StringDecryptor.decrypt("", -1775303502));
        v0.add(StringDecryptor.decrypt("", -1141470386));
        v0.add(StringDecryptor.decrypt("", 1255772661));
        v0.add(StringDecryptor.decrypt("", 1266279273));
        v0.add(StringDecryptor.decrypt("", 1630491529));
        v0.add(StringDecryptor.decrypt("", -1860562444));
        v0.add(StringDecryptor.decrypt("", -491925982));
        v0.add(StringDecryptor.decrypt("", -3171190));
        v0.add(StringDecryptor.decrypt("", -1186540827));
        v0.add(StringDecryptor.decrypt("", -514143700));
        v0.add(StringDecryptor.decrypt("", -2090785980));
        v0.add(StringDecryptor.decrypt("", 24152594));
        v0.add(StringDecryptor.decrypt("", -599229555));
        v0.add(StringDecryptor.decrypt("", -341232155));
        v0.add(StringDecryptor.decrypt("", 887548420));
        v0.add(StringDecryptor.decrypt("", -120245495));
        v0.add(StringDecryptor.decrypt("", 1770495163));
        v0.add(StringDecryptor.decrypt("", -107005119));
        v0.add(StringDecryptor.decrypt("", -731592248));
        v0.add(StringDecryptor.decrypt("", -114586445));
        v0.add(StringDecryptor.decrypt("", -1272955252));
        // Each of the 44 names is wrapped between two decrypted strings to form a full resource
        // location and then passed to getClassMapping to fill the cache ahead of use.
        int v = 0;
        while (v < v0.size()) {
            final String v2 = (String) v0.get(v);
            final String v3 = StringDecryptor.decrypt("", -1809533219) + v2 + StringDecryptor.decrypt("", 1200793706);
            final ResourceLocation v4 = new ResourceLocation(v3);
            // A missing resource is only logged; getClassMapping still runs, so the cache holds a
            // fallback mapping for that path.
            if (!Utils.resourceExists(v4)) {
                Utils.logMessage(StringDecryptor.decrypt("", 172832771) + v4);
            }
            getClassMapping(v4);
            ++v;
        }
    }

}
