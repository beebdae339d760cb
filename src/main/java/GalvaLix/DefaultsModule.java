/*
 * Keeps the given settings and, when preparing to render, builds fresh additive and normal state
 * models.
 */
package GalvaLix;

class DefaultsModule extends ModuleBase3 {

    final Settings4 settings;

    DefaultsModule(Settings4 settings, AbstractEntityRenderer parent) {
        super(parent);
        this.settings = settings;
    }

    //region initializers

    @Override
    protected void prepareRender() {

        // Each call replaces both states with new models, the additive one built with 0.5 and the
        // normal one with 1.
        additiveState = new BaseModel(0.5f);
        normalState = new BaseModel(1f);

    }
    //endregion
}
