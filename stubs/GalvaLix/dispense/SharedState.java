// Stand-in for the game's dispenser behaviour interface under the name the minecart item reads it by (GalvaLix.SharedState is GL texture state).
package GalvaLix.dispense;

public interface SharedState extends GalvaLix.Helper {
}
