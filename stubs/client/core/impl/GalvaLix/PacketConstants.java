// Stand-in for the game's painting motifs (the host, not rebuilt): each with its key and its width and height in pixels.
package client.core.impl.GalvaLix;

public enum PacketConstants {
    EMPTY_TEXT("", 16, 16), WIDE("", 32, 16), TALL("", 16, 32), SQUARE("", 32, 32), LARGE("", 64, 64);

    public final String key;
    public final int id, weight;

    PacketConstants(String key, int width, int height) {
        this.key = key;
        this.id = width;
        this.weight = height;
    }
}
