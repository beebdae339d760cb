package GalvaLix;

// An entry sorted by its text.
public class SortableEntry {
}
