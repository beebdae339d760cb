// Stand-in for the game's ghast (the host, not rebuilt), which its move helper (FlockAgent) and the renderers only name.
package GalvaLix;

public class FeatureModule22 extends AbstractEntityModel {
    public FeatureModule22(World world) {
        super(world);
    }
}
