/*
 * A small mob entity, 0.7 wide and 0.5 tall with eyes at 0.45, whose primary attribute starts at
 * 12.0. When it accepts an Entity5 target, it also gives that target a SLOW_STEP entry whose
 * length depends on the world setting.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;
import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;

public class FeatureModule18
extends CustomMobEntity {
    public FeatureModule18(World world) {
        super(world);
        this.setSize(0.7f, 0.5f);
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(12.0);
    }

    @Override
    public boolean isValidEntity(Entity7 target) {
        if (super.isValidEntity(target)) {
            if (target instanceof Entity5) {
                // effect length depends on the difficulty; none on the lower levels
                int i = 0;
                if (world.getHeld() == Handle.NORMAL) {
                    i = 7;
                } else if (world.getHeld() == Handle.HARD) {
                    i = 15;
                }
                if (i > 0) {
                    ((Entity5)target).addItem(new ItemStackEntry(Module.SLOW_STEP.moduleId, i * 20, 0));
                }
            }
            // This is true whenever the parent check passes, whether or not an entry was added.
            return true;
        }
        return false;
    }

    @Override
    public ActionResult onSpawn(SpawnContext source, ActionResult result) {
        return result;
    }

    @Override
    public float getEyeHeight() {
        return 0.45f;
    }
}
