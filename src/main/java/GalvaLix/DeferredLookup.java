/*
 * Supplies, as a Callable, a string that StringDecoder derives from a fixed integer each time call
 * runs.
 */
package GalvaLix;

import java.util.concurrent.Callable;

class DeferredLookup
  implements Callable
{
  final GameClient2 client;
  
  DeferredLookup(GameClient2 client)
  {
    this.client = client;
  }
  
  @Override
  public String call()
  {
    return StringDecoder.decrypt("", 206501596);
  }
}
