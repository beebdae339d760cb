// Stand-in for the game's marker of hostile mobs (the host, not rebuilt).
package GalvaLix;

public interface ExcludedMarker extends EntityFilter {
    com.google.common.base.Predicate visibleSelector = entity -> entity instanceof ExcludedMarker;
}
