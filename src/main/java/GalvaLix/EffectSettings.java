package GalvaLix;

class EffectSettings extends ModelModule {
    final ModuleRenderer owner;

    EffectSettings(ModuleRenderer owner, AbstractEntityRenderer renderer) {
        super(renderer);
        this.owner = owner;
    }

    @Override
    protected void init() {
        swingHalf = new ArmSwingModel(0.5F, true);
        swingFull = new ArmSwingModel(1.0F, true);
    }
}
