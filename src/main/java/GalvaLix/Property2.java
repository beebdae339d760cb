/*
 * Describes a named property with its values, value type and per-value names.
 */
package GalvaLix;

import java.util.Collection;

public interface Property2
{
  String getName();
  
  Collection getValues();
  
  Class getValueType();
  
  String getName(Comparable paramComparable);
}
