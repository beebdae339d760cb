package GalvaLix;

// What a handler is given to handle.
public interface BaseContainer {
}
