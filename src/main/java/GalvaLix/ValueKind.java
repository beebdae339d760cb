package GalvaLix;

// The four kinds a value can be, as the switch table numbers them.
public enum ValueKind {
    FIRST, SECOND, THIRD, FOURTH
}
