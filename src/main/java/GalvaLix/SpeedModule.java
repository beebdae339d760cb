package GalvaLix;

public class SpeedModule extends Module2 {
    public SpeedModule() {
        super(StringDecoder.decrypt("", 1667231537), 0, Defaults.MOVEMENT);
    }

    @Override
    public void onEnable() {
        EMPTY_TEXT.EMPTY_TEXT.settings.addSetting(new Setting2(StringDecoder.decrypt("", -2133763146), StringDecoder.decrypt("", 393126012), this, 4.2, 1.0, 7.0, false));
        super.onEnable();
    }
}
