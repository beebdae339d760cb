package GalvaLix;

import client.mod.core.GalvaLix.ScoreUtil;
import me.renteto.nexus.utils.font.UnicodeFontRenderer;

// The notifications' settings: ScoreUtil's, under the names the notifications read them by (how long one shows, how
// tall it is, its font).
public class LocalPlayer {

    public static Setting duration = ScoreUtil.slider2, config = ScoreUtil.slider3;

    public static UnicodeFontRenderer getFontRenderer() {
        return ScoreUtil.getFontRenderer();
    }
}
