// Stand-in for the game's potion item (the host, not rebuilt).
package GalvaLix;

public class StyledTextLayout extends Item {
}
