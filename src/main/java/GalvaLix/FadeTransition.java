package GalvaLix;

class FadeTransition
extends EntitySetting {
    public FadeTransition(CustomMobEntity customMobEntity, Class class_) {
        super(customMobEntity, class_, true);
    }

    // Only active while the progress value is below one half.
    @Override
    public boolean isEnabled() {
        return Options.getBrightness(1.0f) >= 0.5f ? false : super.isEnabled();
    }
}
