// The zombie pigman's zombie base under the name the render manager, the mob-class table and the nether spawn lists
// key the pigman by: see app.mod.entities.GalvaLix.FeatureModule26.
package GalvaLix;

import app.mod.entities.GalvaLix.FeatureModule32;

public class OwnedCreature extends FeatureModule32 {
    public OwnedCreature(World world) {
        super(world);
    }
}
