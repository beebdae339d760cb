// Stand-in for the graphics mod's block matcher: a block id and, optionally, the metadata values it accepts.
package GalvaLix;

public class ConfigEntryPart {
    private final int blockId;
    private final int[] metadatas;

    public ConfigEntryPart(int blockId, int[] metadatas) {
        this.blockId = blockId;
        this.metadatas = metadatas;
    }

    public int[] getMetadatas() {
        return metadatas;
    }

    public int getVersion() {
        return blockId;
    }

    public boolean matches(int blockId, int metadata) {
        if (blockId != this.blockId) {
            return false;
        }
        if (metadatas == null) {
            return true;
        }
        for (int m : metadatas) {
            if (m == metadata) {
                return true;
            }
        }
        return false;
    }
}
