// Stand-in for the graphics mod's player-items layer registry, handed the player renderers (no player items here).
package GalvaLix;

import java.util.Map;

public class RendererRegistry {
    public static void register(Map renderers) {
    }
}
