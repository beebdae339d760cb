/*
 * Guava predicate that accepts an entity only when it reports itself hidden. apply casts its
 * argument to Entity3, so any other type throws ClassCastException.
 */
package GalvaLix;

import com.google.common.base.Predicate;

public class FilterPredicate implements Predicate {
   final FirstPersonHandRenderer delegate;

   public FilterPredicate(FirstPersonHandRenderer delegate) {
      this.delegate = delegate;
   }

   public boolean matches(Entity3 entity) {
      return entity.isHidden();
   }

   @Override
   public boolean apply(Object o) {
      return this.matches((Entity3)o);
   }
}
