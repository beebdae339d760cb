package GalvaLix;

import java.util.ArrayList;
import java.util.List;

// The static bus that change events are posted to: it hands each to the listeners registered with it.
public class ChangeEventBus {

    private static final List<ChangeListener> listeners = new ArrayList<>();

    public static void register(ChangeListener listener) {
        listeners.add(listener);
    }

    public static void post(ChangeEvent event) {
        for (ChangeListener listener : listeners) {
            listener.accept(event);
        }
    }
}
