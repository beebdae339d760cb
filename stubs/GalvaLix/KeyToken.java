// Stand-in for one of the game's item kinds that no first-commit file holds (the host, not rebuilt).
package GalvaLix;

public class KeyToken extends Item {
}
