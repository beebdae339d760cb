// Stand-in for the game's spawn data interface (the host, not rebuilt): what a group of mobs shares when spawned.
package GalvaLix;

public interface ActionResult {
}
