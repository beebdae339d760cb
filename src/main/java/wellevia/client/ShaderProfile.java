/*
 * Holds a named map of option values plus a set of extra names, and copies those values onto
 * ShaderOption arrays by matching option names. mergeFrom lays another profile's values over this
 * one's.
 */
package wellevia.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShaderProfile {
	private String name = null;
	private Map properties = new HashMap();
	private Set names = new HashSet();

	public ShaderProfile(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setProperty(String key, String value) {
		this.properties.put(key, value);
	}

	public void mergeFrom(ShaderProfile profile) {
		if(profile != null) {
			// Values from the argument overwrite keys that are already present, and the argument's
			// names set is not merged.
			this.properties.putAll(profile.properties);
		}
	}

	public void applyTo(ShaderOption[] options) {
		for(int i = 0; i < options.length; ++i) {
			ShaderOption option = options[i];
			String name = option.getName();
			String value = (String)this.properties.get(name);
			// Options that have no stored value keep their current value.
			if(value != null) {
				option.setValueIfAllowed(value);
			}
		}

	}

	public String[] getPropertyNames() {
		Set set = this.properties.keySet();
		return (String[])((String[])set.toArray(new String[set.size()]));
	}

	public String getProperty(String name) {
		return (String)this.properties.get(name);
	}

	public void addName(String name) {
		this.names.add(name);
	}

	public Collection getNames() {
		// Returns a copy, so callers cannot change this profile's names through the result.
		return new HashSet(this.names);
	}

	public void addNames(Collection names) {
		this.names.addAll(names);
	}

	public boolean containsName(String name) {
		return this.names.contains(name);
	}
}
