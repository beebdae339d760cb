// Stand-in for the game's marker of animals (the host, not rebuilt), under a name that the client's creature kind
// (GalvaLix.EntityFilter) also has: entities counted as passive creatures.
package GalvaLix.entity;

public interface EntityFilter {
}
