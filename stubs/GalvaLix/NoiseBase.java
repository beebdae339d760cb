// Stand-in for the game's noise generator base.
package GalvaLix;

public abstract class NoiseBase {
}
