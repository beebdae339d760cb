// Stand-in for the game's zombie (the host, not rebuilt): the hostile mob the zombie pigman (FeatureModule26) builds on,
// with its reinforcement-chance attribute and its set-up hooks.
package app.mod.entities.GalvaLix;

import GalvaLix.*;
import client.core.base.GalvaLix.DoubleSetting;

public class FeatureModule32 extends CreatureBase {
    /**
     * Unnamed here; the game names it zombie.spawnReinforcements.
     */
    public static final GalvaLix.attribute.SettingValue EMPTY_TEXT = new DoubleSetting(null, "", 0.0, 0.0, 1.0);

    public FeatureModule32(World world) {
        super(world);
        initGoals();
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        addAttribute(EMPTY_TEXT);
    }

    // Its targeting goals; what it holds where it spawns; whether it is a villager; a rare extra drop.
    protected void initGoals() {
    }

    protected void setEquipmentBasedOnDifficulty(SpawnContext difficulty) {
    }

    public void setPersistenceRequired(boolean villager) {
    }

    protected void initStats() {
    }

    public void setTarget(Entity5 target) {
        setAttackTarget(target);
    }
}
