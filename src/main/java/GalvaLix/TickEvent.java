package GalvaLix;

// The game's tick, fired to the modules that are on.
public class TickEvent {
}
