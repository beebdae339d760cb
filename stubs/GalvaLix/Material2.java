// Stand-in for the game's tool materials (the host, not rebuilt): how fast a tool of the material digs and how hard a
// block it can harvest.
package GalvaLix;

public enum Material2 {
    NONE, ALL;

    public float getEfficiency() {
        return 2.0F + 2.0F * ordinal();
    }

    public int getHarvestLevel() {
        return ordinal();
    }
}
