// Stand-in for the game's particle factory under another name: see ModelFactory.
package GalvaLix;

public interface EntityFactory extends ModelFactory {
}
