// Stand-in for one of the game's zombie-like mob renderers that only the render manager names, with its armour layer.
package GalvaLix;

public class SoundConfig extends BaseRenderer {
    public SoundConfig(EntityRenderManager renderManager) {
        super(renderManager, new ArmSwingModel(), 0.5F);
        addLayer(new DefaultSoundSettings(this, this));
    }
}
