/*
 * Movement-category module that, when enabled, registers one numeric setting with values 4.2, 1.0
 * and 7.0 on the shared settings list, then runs the base enable logic.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;

public class SpeedModule extends Module {
    public SpeedModule() {
        super(StringDecoder.decrypt("", 1667231537), 0, Category2.MOVEMENT);
    }

    @Override
    public void onEnable() {
        EMPTY_TEXT.EMPTY_TEXT.settings.addSetting(new Setting2(StringDecoder.decrypt("", -2133763146), StringDecoder.decrypt("", 393126012), this, 4.2, 1.0, 7.0, false));
        super.onEnable();
    }
}
