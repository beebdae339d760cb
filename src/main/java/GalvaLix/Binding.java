/*
 * Builds the fixed set of states for a block from its properties. The properties are sorted, and
 * each value group produced from their allowed values is zipped with them into a key map that gets
 * its own table. A second pass hands every table the complete map, and the first table built
 * serves as the base state.
 */
package GalvaLix;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Binding {

	private static final Joiner joiner = Joiner.on(StringDecryptor.decrypt("", 86391954));
	private static final Function valueFunction = new PropertyToString();

	private final Block block;
	private final ImmutableList properties;
	private final ImmutableList states;

	public Binding(Block block, Property2... entries) {
		this.block = block;
		// Sorting happens in place on the caller's array before copying, which fixes the property
		// order used by the value groups and key maps.
		Arrays.sort(entries, new KeyComparator(this));
		properties = ImmutableList.copyOf(entries);
		// Insertion order is kept, with key maps from property to value as keys.
		Map tables = Maps.newLinkedHashMap();
		List tableList = Lists.newArrayList();
		// one state for every combination of the properties' values
		for (List group : (Iterable<List>) ArrayConverter.transformIterable(getAllowedValues())) {
			Map keyMap = ZipMaps.zip(properties, group);
			ImmutableTableMap table = new ImmutableTableMap(block, ImmutableMap.copyOf(keyMap));
			tables.put(keyMap, table);
			tableList.add(table);
		}
		// This runs as a separate loop because buildTable needs the full map; inside the first
		// loop it would see only the tables made so far.
		for (ImmutableTableMap table : (List<ImmutableTableMap>) tableList) {
			table.buildTable(tables);
		}
		states = ImmutableList.copyOf(tableList);
	}

	public ImmutableList getStates() {
		return states;
	}

	private List getAllowedValues() {
		List list = Lists.newArrayList();
		for (int i = 0; i < properties.size(); i++) {
			// List i holds the values of the i-th sorted property, matching the order ZipMaps
			// pairs them.
			list.add(((Property2) properties.get(i)).getValues());
		}
		return list;
	}

	public BlockState3 getBaseState() {
		return (BlockState3) states.get(0);
	}

	public Block getBlock() {
		return block;
	}

	public Collection getProperties() {
		return properties;
	}

	@Override
	public String toString() {
		return Objects.toStringHelper(this).add(StringDecryptor.decrypt("", -189119349), Block.registry.getName(block)).add(StringDecryptor.decrypt("", -961906829), Iterables.transform(properties, valueFunction)).toString();
	}
}
