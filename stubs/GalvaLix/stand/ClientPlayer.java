// Stand-in for the game's armour stand as the render manager names it (GalvaLix.ClientPlayer is the local player): the
// key of its renderer.
package GalvaLix.stand;

import GalvaLix.Entity2;

public class ClientPlayer extends Entity2 {
}
