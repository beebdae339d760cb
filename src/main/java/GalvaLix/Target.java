package GalvaLix;

// What a mode list's click selects into; no file of the client makes one, so a module's is empty.
public class Target {
    public Target manager;

    public Target select(Object value) {
        return manager;
    }
}
