/*
 * Maps any stack to the same ParsedResourceLocation, built from two strings looked up through
 * AardioIdentifiersLoader.staticString, without reading the stack or target.
 */
package GalvaLix;

class DefaultGroupWrapper implements ResultMapper {
    final ModuleContext target;
    private static final String EMPTY = "";

    DefaultGroupWrapper(ModuleContext target) {
        this.target = target;
    }

    @Override
    public ParsedResourceLocation map(ItemStack stack) {
        return new ParsedResourceLocation(AardioIdentifiersLoader.staticString("", -229218247),
                AardioIdentifiersLoader.staticString("", -289201081));
    }
}
