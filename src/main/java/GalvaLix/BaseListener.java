package GalvaLix;

// The base of the listener interfaces.
public interface BaseListener {
}
