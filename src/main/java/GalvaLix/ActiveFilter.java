/*
 * Guava predicate that accepts every Direction2 except UP; apply casts its argument, so a
 * non-Direction2 argument throws ClassCastException.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class ActiveFilter
  implements Predicate
{
  ActiveFilter()
  {
    super();
  }
  
  public boolean matches(Direction2 direction){
    return direction != Direction2.UP;
  }
  
  @Override
  public boolean apply(Object object)
  {
    return matches((Direction2)object);
  }
}
