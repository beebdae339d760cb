// Stand-in for the game's resource-reload listener; the callers name its one call three ways.
package GalvaLix;

public interface Renderable2 {

    default void onResourceManagerReload(ResourceLoader2 resourceManager) {
        reload(resourceManager);
    }

    default void reload(ResourceLoader2 resourceManager) {
        load(resourceManager);
    }

    default void load(ResourceLoader2 resourceManager) {
        onReload(resourceManager);
    }

    default void onReload(ResourceLoader2 resourceManager) {
    }
}
