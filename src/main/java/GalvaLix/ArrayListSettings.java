package GalvaLix;

import client.mod.core.GalvaLix.ScoreUtil;
import me.renteto.nexus.utils.font.UnicodeFontRenderer;

// The HUD module list's settings: ScoreUtil's, under the names the HUD reads them by.
public class ArrayListSettings {

    public static Setting enabled = ScoreUtil.toggle1, useDisplayName = ScoreUtil.toggle2, displayOption = useDisplayName,
            background = ScoreUtil.toggle3, sideBar = ScoreUtil.toggle4, outline = ScoreUtil.toggle5,
            rainbow = ScoreUtil.toggle6, rainbowSpeed = ScoreUtil.slider2, height = ScoreUtil.slider3;

    public static UnicodeFontRenderer getFont() {
        return ScoreUtil.getFontRenderer();
    }
}
