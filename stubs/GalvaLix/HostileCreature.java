// The blaze's hostile-mob base under the name the render manager and the mob-class table key the blaze by: see
// root.core.GalvaLix.GlowingFeatureModule.
package GalvaLix;

public class HostileCreature extends HostileEntity {
    public HostileCreature(World world) {
        super(world);
    }
}
