// Stand-in for a mod loader's per-world saved-data storage; no mod loader is present, so nothing reaches it.
package GalvaLix;

public interface PersistentCache {
    NamedToggleModule load(Class type, String name);

    void save(String name, NamedToggleModule data);
}
