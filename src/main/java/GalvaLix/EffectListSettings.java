package GalvaLix;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;

// The HUD effect list's settings: KeyedStringTable's, under the names the HUD reads them by.
public class EffectListSettings {

    public static Setting enabled = KeyedStringTable.firstGroup;

    public static UnicodeFontRenderer getFont() {
        return KeyedStringTable.buildKeyValue();
    }
}
