/*
 * Render module that keeps its owning ModuleRenderer and, in prepareRender, builds the additive
 * and normal ArmSwingModel states with 0.5 and 1.0.
 */
package GalvaLix;

class EffectSettings extends ModuleBase3 {
    final ModuleRenderer owner;

    EffectSettings(ModuleRenderer owner, AbstractEntityRenderer renderer) {
        super(renderer);
        this.owner = owner;
    }

    @Override
    protected void prepareRender() {
        additiveState = new ArmSwingModel(0.5F, true);
        normalState = new ArmSwingModel(1.0F, true);
    }
}
