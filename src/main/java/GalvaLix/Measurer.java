/*
 * Declares a single callback that maps a tint source and block position to an int.
 */
package GalvaLix;

interface Measurer {
	int measure(AbstractTintSource source, BlockPos position);
}
