/*
 * Scores a position in a world as an int and reports whether those scores sort ascending.
 */
package GalvaLix;

public interface Sorter {
   int compare(Tickable world, BlockPos pos);

   boolean isAscending();
}
