package GalvaLix;

class DefaultSoundSettings extends Module3 {
	DefaultSoundSettings(SoundConfig config, AbstractEntityRenderer renderer) {
		super(renderer);
		this.config = config;
	}

	final SoundConfig config;

	@Override
	protected void applyDefaults() {
		primaryModel = new ArmSwingModel(0.5F, true);
		secondaryModel = new ArmSwingModel(1.0F, true);
	}
}
