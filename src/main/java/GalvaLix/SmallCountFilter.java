/*
 * Guava predicate that accepts a Direction whose size() is below 4, so size 3 passes and size 4
 * fails.
 */
package GalvaLix;

import com.google.common.base.Predicate;

class SmallCountFilter
  implements Predicate
{
  SmallCountFilter()
  {
    super();
  }
  
  public boolean isSmall(Direction direction){
    return direction.size() < 4;
  }
  
  @Override
  public boolean apply(Object object)
  {
    return isSmall((Direction)object);
  }
}
