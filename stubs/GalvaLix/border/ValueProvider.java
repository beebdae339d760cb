// Stand-in for the game's world border: centre and size, under the name the nether border extends.
package GalvaLix.border;

public class ValueProvider {
    private double centerX;
    private double centerZ;

    public double getScaledBase() {
        return centerX;
    }

    public double getScaledHeight() {
        return centerZ;
    }
}
