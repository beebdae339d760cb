// Stand-in for the game's screen base under another name: see BaseScreen2.
package GalvaLix;

public class BaseScreen extends BaseScreen2 {
}
