package GalvaLix;

// Receives change events.
public interface ChangeListener {
    void accept(ChangeEvent event);
}
