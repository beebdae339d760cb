package GalvaLix;

class DefaultGroupWrapper implements ResultMapper {
    final ColorTinter target;
    private static final String EMPTY = "";

    DefaultGroupWrapper(ColorTinter target) {
        this.target = target;
    }

    @Override
    public Result map(ConfigStore stack) {
        return new Result(AardioIdentifiersLoader.staticString("", -229218247),
                AardioIdentifiersLoader.staticString("", -289201081));
    }
}
