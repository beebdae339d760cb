// Stand-in for the game's player entity under another name: see PlayerEntity.
package GalvaLix;

public class AbstractCombatModule extends PlayerEntity {

    public AbstractCombatModule getModule() {
        return this;
    }

    public AbstractCombatModule getStats() {
        return this;
    }
}
