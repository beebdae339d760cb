package GalvaLix;

// The mode a toggle state is in.
public enum ToggleMode {
}
