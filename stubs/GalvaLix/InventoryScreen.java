// Stand-in for one of the game's screens, which the client only tells apart from others.
package GalvaLix;

public class InventoryScreen extends BaseScreen2 {
}
