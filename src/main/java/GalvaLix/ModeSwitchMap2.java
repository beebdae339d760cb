/*
 * Holds one private string constant and no methods.
 */
package GalvaLix;

final class ModeSwitchMap2 {
    private static final String EMPTY_TEXT = "";
}
