/*
 * Module subclass passing a StringDecryptor result, 0 and Category2.DEFAULT_CATEGORY to its
 * superclass.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;

public class DefaultPanel extends Module
{
  public DefaultPanel()
  {
    super(StringDecryptor.decrypt("", -998275772), 0, Category2.DEFAULT_CATEGORY);
  }
}
