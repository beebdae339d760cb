/*
 * Copies iterables into arrays of a requested component type and wraps them as iterables again.
 * typedIterable gathers the inner iterables into an Iterable[] and passes that array, with the
 * element type, to ConcatenatingIterable. transformIterable goes further and maps every element
 * through ElementMapper.
 */
package GalvaLix;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Static helpers for copying iterables into arrays of a given component type
 * and wrapping them as iterables again.
 */
public class ArrayConverter {

  @SuppressWarnings("unchecked")
  public static Iterable typedIterable(
    Class type, Iterable untypedIterables) {
    Iterable[] typedIterables =
        (Iterable[]) toTypedArray(Iterable.class, untypedIterables);
    return new ConcatenatingIterable(type, typedIterables);
  }
  
  public static Iterable transformIterable(
      Iterable untypedIterables){
  
    // Object.class is passed as the element type, so no narrower element type is given here.
    return mapElements(typedIterable(Object.class, untypedIterables));
  }
  
  
  private static Iterable mapElements(
      Iterable elements) {
    // Guava's transform returns a lazy view, so ElementMapper runs only as elements are iterated.
    return Iterables.transform(elements, new ElementMapper());
  }
  
  private static Object[] toTypedArray(Class type, Iterable untypedElements){
    List typedElements = Lists.newArrayList();
    for(Object typedElement : untypedElements){
      typedElements.add(typedElement);
    }
    // The array is sized exactly to the list, so toArray fills it in place; an element not
    // assignable to type throws ArrayStoreException.
    return typedElements.toArray(newArray(type, typedElements.size()));
  }
  
  static Object[] newTypedArray(Class type, int length){
    return newArray(type, length);
  }
  
  private static Object[] newArray(Class type, int length){
    return (Object[])Array.newInstance(type, length);
  }
  
}
