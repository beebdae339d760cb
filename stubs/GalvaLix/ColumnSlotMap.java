// Stand-in for the game's switch table over vertex-element usages: 1 position, 2 uv, 3 colour, 4 normal.
package GalvaLix;

public class ColumnSlotMap {
    public static final int[] $SwitchMap$app$core$client$GalvaLix$ColumnSlot = {1, 4, 3, 2, 0};
}
