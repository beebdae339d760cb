/*
 * Turns a block state's properties into a ParsedResourceLocation. Its first part is the name of
 * the VALUE_KEY value plus a fixed suffix. Its second part is one of two strings, chosen by the
 * FLAG_KEY boolean.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;

class ValueConverter
        extends AbstractPropertyMap {
    final IdentityRegistry registry;

    ValueConverter(IdentityRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    protected ParsedResourceLocation createValue(BlockState3 blockTypeProperties) {
        // Copies the map, so the removals below leave the block state's own map unchanged.
        Map map = Maps.newLinkedHashMap(blockTypeProperties.getMap());
        String string = ToggleSetting2.VALUE_KEY.getName((Comparable) map.remove(ToggleSetting2.VALUE_KEY));
        map.remove(AbstractFlaggedState.FLAG_KEY);
        String string2 = ((Boolean) blockTypeProperties.get(ToggleSetting2.FLAG_KEY))
                .booleanValue()
                ? StringDecryptor.decrypt("", 995610581)
                : StringDecryptor.decrypt("", 93218550);
        return new ParsedResourceLocation(new StringBuilder(String.valueOf(string)).append(StringDecryptor.decrypt("", -2094054237))
                .toString(),
                string2);
    }
}
