package GalvaLix;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

// Properties that remember the order in which keys were put.
public class OrderedProperties extends Properties
{
	private Set orderedKeys;
	
	public OrderedProperties()
	{
		orderedKeys = new LinkedHashSet();
	}
	
	public synchronized Object put(Object key, Object value)
	{
		orderedKeys.add(key);
		return super.put(key, value);
	}
	
	public Set keySet()
	{
		// drop keys that are no longer in the underlying table
		Set superKeys = super.keySet();
		orderedKeys.retainAll(superKeys);
		return Collections.unmodifiableSet(orderedKeys);
	}
	
	public synchronized Enumeration keys()
	{
		return Collections.enumeration(keySet());
	}
}
