// Stand-in for the game's comparator modes (compare, subtract) under the name the comparator reads them by (GalvaLix.Mode is another block's variants).
package client.core.block.GalvaLix;

public enum Mode {
    IDLE,
    ACTIVE
}
