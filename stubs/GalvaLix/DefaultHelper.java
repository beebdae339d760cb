// Stand-in for the game's dispenser behaviour of armour (the host, not rebuilt).
package GalvaLix;

class DefaultHelper implements Helper {
}
