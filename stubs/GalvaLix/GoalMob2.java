// The endermite's hostile-mob base under the name the render manager and the mob-class table key the endermite by: see
// client.core.base.GalvaLix.FeatureModule21.
package GalvaLix;

public class GoalMob2 extends HostileEntity {
    public GoalMob2(World world) {
        super(world);
    }
}
