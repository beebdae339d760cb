// Stand-in for the game's village road, as the village start counts the pieces that are not roads.
package GalvaLix;

public interface Corridor {
}
