// Stand-in for the game's per-player tracker of a drawn map: the player who holds it and what is sent to them.
package gui.GalvaLix;

import GalvaLix.*;

public class MapEntry {
    private final MinimapModule map;
    public final AbstractCombatModule target;
    // How many times the holder's map was painted: each time a sixteenth of its columns.
    public int column;

    public MapEntry(MinimapModule map, AbstractCombatModule target) {
        this.map = map;
        this.target = target;
    }

    // A pixel changed: the whole map goes out with the next packet.
    public void resize(int x, int y) {
    }

    // The map's icons and pixels for the player.
    public Packet getMarker(ItemStack stack) {
        return new ChunkSection(stack.getDamage(), map.scale, map.markers.values(), map.colors, 0, 0, 128, 128);
    }
}
