package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;

// A packet that the player is about to send, offered to the modules that are on; one of them may cancel it.
public class ClassService {

    private final Object payload;
    public boolean cancelled;

    public ClassService(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    // Offers the packet to the modules that are on; true when one of them cancelled it.
    public static boolean fire(Object packet) {
        ClassService event = new ClassService(packet);
        for (Object module : ModuleRegistry.getEnabled()) {
            ((Module) module).onEvent(event);
        }
        return event.cancelled;
    }
}
