/*
 * Defines a module built from a stored name, zero and the CONFIG_ENTRY category.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;

public class DefaultTier extends Module
{
    public DefaultTier() {
        super(StringDecryptor.decrypt("", -1595434284), 0, Category2.CONFIG_ENTRY);
    }
}
