// Stand-in for the game's state mapper registry: a mapper per block, the blocks drawn by a renderer of their own left
// out, every other block (those with a mapper and those in the game's registry) named by its mapper or the default one.
package GalvaLix.model;

import GalvaLix.*;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class BlockRegistry {
    private final Map mappers = Maps.newIdentityHashMap();
    private final Set builtIn = Sets.newIdentityHashSet();

    public void register(Block block, BlockStateMapper mapper) {
        mappers.put(block, mapper);
    }

    public void registerAll(Block... blocks) {
        Collections.addAll(builtIn, blocks);
    }

    public Map getMap() {
        Map map = Maps.newIdentityHashMap();
        // Also maps blocks that have a mapper but are not in the registry; the game skips these.
        Set blocks = Sets.newLinkedHashSet(mappers.keySet());
        com.google.common.collect.Iterables.addAll(blocks, Block.registry);
        for (Object block : blocks) {
            if (!builtIn.contains(block)) {
                BlockStateMapper mapper = (BlockStateMapper) mappers.get(block);
                map.putAll((mapper != null ? mapper : new DefaultMapper()).getProperties((Block) block));
            }
        }
        return map;
    }

    // The default mapper: the block's name, the state's properties as the variant.
    public static class DefaultMapper extends AbstractPropertyMap {
        @Override
        protected ParsedResourceLocation createValue(BlockState3 state) {
            return new ParsedResourceLocation(String.valueOf(Block.registry.getName(state.getBlock())), serialize(state.getProperties()));
        }
    }
}
