package app.client.core.GalvaLix;

import client.core.modules.GalvaLix.Module;
import GalvaLix.*;

public class DisplayHelper
extends Module {
    public DisplayHelper() {
        super(StringDecoder.decrypt("", -521758287), 54, Category2.RENDER);
    }

    @Override
    public void onEnable() {
        // shows the screen and switches the module off again right away
        ScreenHelper.display(Client.instance.gui);
        this.setToggled(false);
        super.onEnable();
    }
}
