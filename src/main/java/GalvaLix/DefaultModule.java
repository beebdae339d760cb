/*
 * BaseModule subclass whose protected constructor always passes false to the parent.
 */
package GalvaLix;

import client.core.blocks.GalvaLix.BaseModule;

public class DefaultModule extends BaseModule {
   protected DefaultModule() {
      super(false);
   }
}
