/*
 * Reads a properties resource whose keys are a fixed prefix plus a non-negative integer id and
 * turns each value into a RangeSet. Each RangeSet is filed under every index returned by its
 * getVersions(), so mapIndex can find candidates by array position. The static table is the only
 * shared state, and until loadConfig fills it mapIndex returns its input unchanged.
 */
package wellevia.client;

import GalvaLix.ConfigEntryPart;
import GalvaLix.ConfigReader;
import GalvaLix.KeyRegistry;
import GalvaLix.OrderedProperties;
import GalvaLix.StringDecryptor;
import GalvaLix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class ConfigLoader {
	private static RangeSet[][] table = null;

	// Returns the id of the first matching entry for the index, or the index itself
	public static int mapIndex(int index, int count) {
		// A null table, an index outside the table, an empty slot and a failed search all fall
		// back to returning the input index.
		if(table == null) {
			return index;
		} else if(index >= 0 && index < table.length) {
			RangeSet[] rangeSets = table[index];
			if(rangeSets == null) {
				return index;
			} else {
				// Candidates are tried in the order addToIndex added them, so the first match in
				// that order decides the result.
				for(int i = 0; i < rangeSets.length; ++i) {
					RangeSet rangeSet = rangeSets[i];
					if(rangeSet.matches(index, count)) {
						return rangeSet.getVersion();
					}
				}

				return index;
			}
		} else {
			return index;
		}
	}

	public static void loadConfig(ResourceAccess resourceAccess) {
		// The table is cleared first so that a missing, unreadable or empty resource leaves no
		// table from an earlier call.
		reset();
		String path = StringDecryptor.decrypt("", -1340384538);

		try {
			InputStream reader = resourceAccess.openStream(path);
			if(reader == null) {
				return;
			}

			Properties props = new OrderedProperties();
			props.load(reader);
			reader.close();
			Utils.log(new StringBuilder(StringDecryptor.decrypt("", 2097392491)).append(path).toString());
			ArrayList entries = new ArrayList();
			ConfigReader configReader = new ConfigReader(StringDecryptor.decrypt("", -803835463));
			Iterator iterator = props.keySet().iterator();

			while(iterator.hasNext()) {
				String key = (String)iterator.next();
				String value = props.getProperty(key);
				String prefix = StringDecryptor.decrypt("", 1890729832);
				if(!key.startsWith(prefix)) {
					Utils.warn(new StringBuilder(StringDecryptor.decrypt("", -1142511040)).append(key).toString());
				} else {
					String suffix = KeyRegistry.stripPrefix(key, prefix);
					int id = Utils.parseIntOr(suffix, -1);
					// A suffix that fails to parse becomes -1, so it is skipped with a warning, as
					// is any negative number.
					if(id < 0) {
						Utils.warn(new StringBuilder(StringDecryptor.decrypt("", -491340804)).append(key).toString());
					} else {
						ConfigEntryPart[] parts = configReader.parseParts(value);
						if(parts != null && parts.length >= 1) {
							RangeSet rangeSet = new RangeSet(id, parts);
							addToIndex(entries, rangeSet);
						} else {
							Utils.warn(new StringBuilder(StringDecryptor.decrypt("", 686993433)).append(key).append(StringDecryptor.decrypt("", 603074535)).append(value).toString());
						}
					}
				}
			}

			// With no valid entries the table stays null from reset(), and mapIndex keeps
			// returning its input.
			if(entries.size() <= 0) {
				return;
			}

			table = buildTable(entries);
		} catch (IOException e) {
			Utils.warn(new StringBuilder(StringDecryptor.decrypt("", -1359970622)).append(path).toString());
			return;
		}

	}

	/**
	 * Pads the list with nulls until each version is a valid position; for example, versions {2,
	 * 5} on an empty list grow it to size 6 and add the RangeSet to slots 2 and 5.
	 */
	private static void addToIndex(List rangeSets, RangeSet rangeSet) {
		int[] indices = rangeSet.getVersions();

		for(int i = 0; i < indices.length; ++i) {
			int index = indices[i];

			while(index >= rangeSets.size()) {
				rangeSets.add((Object)null);
			}

			List list = (List)rangeSets.get(index);
			if(list == null) {
				list = new ArrayList();
				rangeSets.set(index, list);
			}

			list.add(rangeSet);
		}

	}

	/**
	 * Each per-index list becomes an array, and slots that were never filled stay null, which
	 * mapIndex treats as having no entries.
	 */
	private static RangeSet[][] buildTable(List index) {
		RangeSet[][] table = new RangeSet[index.size()][];

		for(int i = 0; i < table.length; ++i) {
			List list = (List)index.get(i);
			if(list != null) {
				RangeSet[] rangeSets = (RangeSet[])((RangeSet[])list.toArray(new RangeSet[list.size()]));
				table[i] = rangeSets;
			}
		}

		return table;
	}

	public static void reset() {
		table = null;
	}

}
