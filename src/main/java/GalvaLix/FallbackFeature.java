/*
 * Builds a module by passing a decoded name string, 0 and Category2.quaternaryValue to Module.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;

public class FallbackFeature extends Module {

    public FallbackFeature() {
        super(StringDecoder.decrypt("", 1649784007), 0, Category2.quaternaryValue);
    }
}
