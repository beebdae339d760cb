package GalvaLix;

class DefaultsModule extends ModuleBase3 {

    final Settings4 settings;

    DefaultsModule(Settings4 settings, AbstractEntityRenderer parent) {
        super(parent);
        this.settings = settings;
    }

    //region initializers

    @Override
    protected void initDefaults() {

        timedEntry = new FloatValue2(0.5f);
        configEntry = new FloatValue2(1f);

    }
    //endregion
}
