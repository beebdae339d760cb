// Stand-in for the game's liquid renderer: no liquid block is drawn here (its sprites are dropped on a reload).
package GalvaLix;

public class HookRegistry {
    public boolean handle(Tickable world, BlockState3 state, BlockPos pos, VertexBuilder buffer) {
        return false;
    }

    public void clear() {
    }
}
