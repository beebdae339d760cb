// Stand-in for the game's player entity under another name: see PlayerEntity.
package GalvaLix;

public class AbstractCombatModule extends PlayerEntity {

    public AbstractCombatModule getModule() {
        return this;
    }

    public AbstractCombatModule getStats() {
        return this;
    }

    // The statistics the player has counted.
    public final SettingsListenerBase statWriter = new SettingsListenerBase();

    // Counts a statistic once for the player.
    public void drawPart(Key stat) {
        statWriter.addCount(this, stat, 1);
    }
}
