// Stand-in for the game's player entity under another name: see PlayerEntity.
package GalvaLix;

public class AbstractCombatModule extends PlayerEntity {

    public AbstractCombatModule getModule() {
        return this;
    }

    public AbstractCombatModule getStats() {
        return this;
    }

    // Counts a statistic for the player; the stand-in keeps no statistics.
    public void drawPart(GalvaLix.stats.EntryRegistry stat) {
    }
}
