// Stand-in for the game's render layer interface as one layer names it (GalvaLix.Renderable is the pig renderer).
package GalvaLix.layer;

public interface Renderable extends GalvaLix.ModelLayer {
}
