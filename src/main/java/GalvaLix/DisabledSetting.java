package GalvaLix;

public class DisabledSetting extends BlockVariant {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
