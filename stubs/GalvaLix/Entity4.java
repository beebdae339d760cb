// Stand-in for the game's profiler result (the host, not rebuilt): a section's name and its share of its parent and
// of the whole; sorted by share, largest first.
package GalvaLix;

public class Entity4 implements Comparable<Entity4> {
    public final String name;
    public final double usePercentage, totalUsePercentage;

    public Entity4(String name, double usePercentage, double totalUsePercentage) {
        this.name = name;
        this.usePercentage = usePercentage;
        this.totalUsePercentage = totalUsePercentage;
    }

    public int compareTo(Entity4 other) {
        return Double.compare(other.usePercentage, this.usePercentage);
    }
}
