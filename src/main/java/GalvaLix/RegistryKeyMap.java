/*
 * Builds a ParsedResourceLocation for a block state from the name of its stateKey value and a
 * second string chosen by its boolean flag property.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;

class RegistryKeyMap extends AbstractPropertyMap {
	final IdentityRegistry source;

	RegistryKeyMap(IdentityRegistry source) {
		this.source = source;
	}

	@Override
	protected ParsedResourceLocation createValue(BlockState3 state) {
		// Copies the properties into a new linked map so the removals below do not touch the
		// state's own property map.
		Map map1 = Maps.newLinkedHashMap(state.getProperties());
		String s = AbstractFlaggedState.stateKey
				.getName((Comparable) map1.remove(AbstractFlaggedState.stateKey));
		map1.remove(AbstractFlaggedState.flag);
		String s1 = ((Boolean) state.get(AbstractFlaggedState.flag)).booleanValue()
				? StringDecoder.decrypt("",
						-1743097880)
				: StringDecoder.decrypt("",
						-881190988);
		return new ParsedResourceLocation(new StringBuilder(String.valueOf(s))
				.append(StringDecoder.decrypt("",
						-1158728901))
				.toString(), s1);
	}
}
