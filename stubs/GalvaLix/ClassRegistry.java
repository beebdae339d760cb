// Stand-in for the game's structure registry under the name the piece tables register by: see Factory.
package GalvaLix;

public class ClassRegistry extends Factory {
}
