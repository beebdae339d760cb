// Stand-in for the game's state mapper builder: the property whose value names the model (with a suffix), and the
// properties left out of the variant.
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PropertyBuilder {
    private Property2 name;
    private String suffix;
    private List ignored = Arrays.asList();

    public PropertyBuilder with(Property2 property) {
        this.name = property;
        return this;
    }

    public PropertyBuilder withSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public PropertyBuilder with(Property2... properties) {
        return withProperties(properties);
    }

    public PropertyBuilder withProperties(Property2[] properties) {
        this.ignored = Arrays.asList(properties);
        return this;
    }

    public BlockStateMapper build() {
        return new AbstractPropertyMap() {
            @Override
            protected ParsedResourceLocation createValue(BlockState3 state) {
                Map map = Maps.newLinkedHashMap(state.getProperties());
                // the stand-in blocks hold none of the properties named here: they are named as the block
                Comparable value = (Comparable) map.remove(name);
                // The game's mapper adds the suffix to the block-name path too; here that path
                // gets none.
                String path = value == null ? String.valueOf(Block.registry.getName(state.getBlock()))
                        : name.getName(value) + (suffix == null ? "" : suffix);
                map.keySet().removeAll(ignored);
                return new ParsedResourceLocation(path, serialize(map));
            }
        };
    }
}
