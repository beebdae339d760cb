// The iron golem's golem base under the name the render manager and the mob-class table key the iron golem by: see
// client.entity.model.GalvaLix.FeatureModule12.
package GalvaLix;

public abstract class GolemEntity extends AbstractOverlayRenderer {
    public GolemEntity(World world) {
        super(world);
    }
}
