// The zombie's hostile-mob base under the name the render manager and the mob-class table key the zombie by: see
// app.mod.entities.GalvaLix.FeatureModule32.
package GalvaLix;

public class CreatureBase extends HostileEntity {
    public CreatureBase(World world) {
        super(world);
    }
}
