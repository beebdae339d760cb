// Stand-in for the owner of a spectator-menu page, as the page holds it (see Canvas2); the play packet handler names
// its own base so too.
package GalvaLix;

public interface Visitable2 {
}
