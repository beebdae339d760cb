package GalvaLix;

import client.core.modules.GalvaLix.Module;

// Picks dropped items up at once: while it is on, a dropped item waits no pick-up delay (see the dropped item's delay setters).
public class FastPickup extends Module {

    public FastPickup() {
        super(StringDecoder.decrypt("", 0), 0, Category2.MISC);
    }
}
