/*
 * Stores objects of one base type in a master list, and also in per-subtype lists held in a map
 * keyed by class. The base type's entry in that map is the master list itself. Classes registered
 * on any set go into a static set, so sets built later register them in their constructor.
 * checkedType registers a valid subtype the first time it is asked for.
 */
package GalvaLix;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypedMultiSet extends AbstractSet {
   private static final Set initialClasses = Sets.newHashSet();
   private final Map instancesByType;
   private final Set registeredTypes;
   private final Class baseType;
   private final List instances;

   public TypedMultiSet(Class baseType) {
      this.instancesByType = Maps.newHashMap();
      // Compares classes by reference. The base type is always a member, which is what routes
      // base-type objects into the master list.
      this.registeredTypes = Sets.newIdentityHashSet();
      this.instances = Lists.newArrayList();
      this.baseType = baseType;
      this.registeredTypes.add(baseType);
      this.instancesByType.put(baseType, this.instances);
      Iterator typeIterator = initialClasses.iterator();

      while(typeIterator.hasNext()) {
         Class type = (Class)typeIterator.next();
         this.registerClass(type);
      }

   }

   // Remembers the type for every set and indexes the instances already held under it.
   protected void registerClass(Class type) {
      initialClasses.add(type);
      Iterator instanceIterator = this.instances.iterator();

      while(instanceIterator.hasNext()) {
         Object instance = instanceIterator.next();
         if (type.isAssignableFrom(instance.getClass())) {
            this.addToTypedList(instance, type);
         }
      }

      // The type is added only after the scan, so the scan covers just the instances held so far;
      // later adds reach this type through add's loop.
      this.registeredTypes.add(type);
   }

   protected Class checkedType(Class type) {
      if (this.baseType.isAssignableFrom(type)) {
         if (!this.registeredTypes.contains(type)) {
            this.registerClass(type);
         }

         return type;
      } else {
         // A class outside the base type's hierarchy is rejected rather than registered.
         throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode("", 1770887226)).append(type).toString());
      }
   }

   @Override
   public boolean add(Object object) {
      Iterator typeIterator = this.registeredTypes.iterator();

      while(typeIterator.hasNext()) {
         Class type = (Class)typeIterator.next();
         // The object goes into every registered type's list it is assignable to, the master list
         // included, so size still counts it once.
         if (type.isAssignableFrom(object.getClass())) {
            this.addToTypedList(object, type);
         }
      }

      return true;
   }

   private void addToTypedList(Object object, Class type) {
      List typedList = (List)this.instancesByType.get(type);
      // Lists are created lazily, because registering a type that matches no held instance leaves
      // it without a map entry.
      if (typedList == null) {
         this.instancesByType.put(type, Lists.newArrayList(new Object[]{object}));
      } else {
         typedList.add(object);
      }

   }

   @Override
   public boolean remove(Object object) {
      Object element = object;
      boolean removed = false;
      Iterator typeIterator = this.registeredTypes.iterator();

      while(typeIterator.hasNext()) {
         Class type = (Class)typeIterator.next();
         if (type.isAssignableFrom(element.getClass())) {
            List typedList = (List)this.instancesByType.get(type);
            if (typedList != null && typedList.remove(element)) {
               removed = true;
            }
         }
      }

      return removed;
   }

   @Override
   public boolean contains(Object object) {
      // Passes the object's exact runtime class to instancesOf, so the search is narrowed to that
      // class.
      return Iterators.contains(this.instancesOf(object.getClass()).iterator(), object);
   }

   public Iterable instancesOf(Class type) {
      return new TypedInstanceIterable(this, type);
   }

   @Override
   public Iterator iterator() {
      // Iteration is read-only and walks only the master list, so each stored object appears once.
      return (Iterator)(this.instances.isEmpty() ? Iterators.emptyIterator() : Iterators.unmodifiableIterator(this.instances.iterator()));
   }

   @Override
   public int size() {
      return this.instances.size();
   }

   static Map getTypeMap(TypedMultiSet set) {
      return set.instancesByType;
   }
}
