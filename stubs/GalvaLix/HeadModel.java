// Stand-in for the game's sheep fleece model: the sheep model drawn over the sheep.
package GalvaLix;

public class HeadModel extends HeadModel2 {
}
