// Stand-in for the game's entity base under the name some blocks hand entities by.
package GalvaLix;

public class Entity5 extends Entity {
}
