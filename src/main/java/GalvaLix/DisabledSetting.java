/*
 * A BlockVariant whose isClientSide check always reports false.
 */
package GalvaLix;

public class DisabledSetting extends BlockVariant {
    @Override
    public boolean isClientSide() {
        return false;
    }
}
