// Stand-in for the game's dispenser behaviour interface (the host, not rebuilt).
package GalvaLix;

public interface Helper {
}
