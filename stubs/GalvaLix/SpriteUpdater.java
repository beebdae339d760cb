// Stand-in for the graphics mod's hook that lets its features add sprites to an atlas before it is stitched: the custom
// item textures register theirs.
package GalvaLix;

public class SpriteUpdater {

    public static void loadTables(gui.GalvaLix.SpriteMap map) {
        CustomItems.loadAll(map);
    }
}
