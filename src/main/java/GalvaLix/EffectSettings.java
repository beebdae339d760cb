package GalvaLix;

class EffectSettings extends ModelModule {
    final ModuleOwner owner;

    EffectSettings(ModuleOwner owner, AbstractEntityRenderer renderer) {
        super(renderer);
        this.owner = owner;
    }

    @Override
    protected void init() {
        swingHalf = new ArmSwingModel(0.5F, true);
        swingFull = new ArmSwingModel(1.0F, true);
    }
}
