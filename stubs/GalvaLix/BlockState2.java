// Stand-in for the game's block render layers under the name some blocks and the chunk renderer use.
package GalvaLix;

public enum BlockState2 {
    SOLID,
    BLOCK,
    TRANSLUCENT
}
