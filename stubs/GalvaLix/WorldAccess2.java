// Stand-in for the game's read access to the blocks of a world or a part of one.
package GalvaLix;

public interface WorldAccess2 extends Tickable {
}
