// Stand-in for the game's map item base (the host, not rebuilt).
package GalvaLix;

public class AbstractTask extends Item {
}
