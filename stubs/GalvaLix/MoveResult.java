// Stand-in for the game's ocean-monument piece under the name the two-by-two room fitter makes it by.
package GalvaLix;

public abstract class MoveResult extends CrossoverResult {
    protected MoveResult(int type, Facing facing, GraphNode room, int sizeX, int sizeY, int sizeZ) {
        super(type, facing, room, sizeX, sizeY, sizeZ);
    }
}
