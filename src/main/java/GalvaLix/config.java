package GalvaLix;

import client.core.modules.GalvaLix.Setting2;

// The cheat client's colour mode for lines drawn in the world.
public class config {
    public static Setting2 colorMode = new Setting2(null, null, null, (String) null, null);
}
