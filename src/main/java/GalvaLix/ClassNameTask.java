/*
 * Callable that returns the runtime class name of a CacheEntry, so a subclass reports its own
 * name.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class ClassNameTask implements Callable
{
  private static final String EMPTY = "";
  final PageCache owner;
  private final CacheEntry target;
  
  ClassNameTask(PageCache cache, CacheEntry entry)
  {
    owner = cache;
    target = entry;
  }
  
  @Override
  public String call()
  {
    return target.getClass().getName();
  }
}
