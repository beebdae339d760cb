// Stand-in for one kind of the game's items, which the client only tells apart from others.
package GalvaLix;

public class WorldEntity extends Item {
}
