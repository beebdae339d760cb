// Stand-in for the compiler's switch table over the armour materials: case 1 for the dyeable material, then 2, 3, ...
package GalvaLix;

public class EnumSwitchMap {
    public static final int[] $SwitchMap$client$core$main$GalvaLix$CellType = new int[BlendMode.values().length];

    static {
        for (int i = 0; i < $SwitchMap$client$core$main$GalvaLix$CellType.length; i++) {
            $SwitchMap$client$core$main$GalvaLix$CellType[i] = i + 1;
        }
    }
}
