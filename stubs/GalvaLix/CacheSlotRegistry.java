// Stand-in for the graphics mod's custom colours: no resource pack here gives any, so the game's colours stand.
package GalvaLix;

public class CacheSlotRegistry {
    public static float[] normalizeResult(ArmorSlot color, float[] colors) {
        return colors;
    }
}
