package GalvaLix;

// A matcher of ids, as a TagList holds them.
public interface TagEntry {
    boolean matches(int id);
}
