/*
 * Defines a GENERAL-category module whose layout step adds one numeric setting, owned by this
 * module, to the shared client settings manager, and then runs the inherited layout.
 */
package gui.GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import client.core.modules.GalvaLix.Module;
import GalvaLix.*;

public class SliderModule extends Module
{
    public SliderModule() {
        super(StringDecoder.decrypt("", 790699546), 0, Category2.GENERAL);
    }
    
    @Override
    public void layout() {
        // Registers a numeric setting: default 7, range 4 to 20, whole numbers only
        Client.instance.settingsManager.addSetting(new Setting2(StringDecoder.decrypt("", -1053959213), StringDecoder.decrypt("", 249046091), this, 7.0, 4.0, 20.0, true));
        super.layout();
    }
}
