// Stand-in for the game's village piece builder under the name the roads call it by: the first commit's TreeGenerator.
package GalvaLix;

public class BranchTreeBuilder extends TreeGenerator {
}
