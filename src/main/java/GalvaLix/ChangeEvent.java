package GalvaLix;

// A change that something reports.
public class ChangeEvent {
}
