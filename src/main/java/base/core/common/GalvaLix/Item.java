package base.core.common.GalvaLix;

import com.google.common.collect.Maps;
import java.util.Map;
import java.util.Random;

public class Item {
    private static final Map cache = Maps.newHashMap();
    protected static Random random = new Random();

    private static void registerDefault(final BlockState object) {
        register(object, new BlockItem(
                object));
    }

    protected static void register(final BlockState object, final Item s) {
        // The item takes the block's numeric id and registry key, so block and item share one id
        // and name.
        registerEntry(BlockState.getId(object),
                (ResourceLocation) BlockState.registry.getKey(object),
                s
        );
        // Only block-backed items are cached against their block, so items added through
        // registerNamed have no cache entry.
        cache.put(object, s);
    }

    private static void registerNamed(final int n, final String s,
                                      final Item i2) {
        registerEntry(n,
                new ResourceLocation(s), i2
        );
    }

    // Adds the item to the shared item registry under the given id and name.
    private static void registerEntry(final int n,
                                      final ResourceLocation resourceLocation,
                                      final Item i2) {
        registry.register(n,
                resourceLocation, i2
        );
    }
}
