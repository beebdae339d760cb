/*
 * Holds a sound config and, on each prepareRender call, replaces the additive and normal states
 * with new models.
 */
package GalvaLix;

class DefaultSoundSettings extends ModuleBase3 {
	DefaultSoundSettings(SoundConfig config, AbstractEntityRenderer renderer) {
		super(renderer);
		this.config = config;
	}

	final SoundConfig config;

	@Override
	protected void prepareRender() {
		additiveState = new ArmSwingModel(0.5F, true);
		normalState = new ArmSwingModel(1.0F, true);
	}
}
