// Stand-in for the game's block state under the name some blocks and biomes use: every block state is one (see BlockState3).
package GalvaLix;

public interface BlockStateInfo {
}
