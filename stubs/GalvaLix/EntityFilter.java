// Stand-in for the game's marker of creatures (the host, not rebuilt): animals, golems and, through the hostile marker,
// monsters. The client's tracer tells them apart by it.
package GalvaLix;

public interface EntityFilter {
}
