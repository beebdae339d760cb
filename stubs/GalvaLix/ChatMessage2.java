// Stand-in for the game's editable custom-world settings (noise scales, sea level, features and ore veins), under the
// names the JSON codec and the settings snapshot read them by.
package GalvaLix;

public class ChatMessage2 {
    /**
     * All but index start at 0 here, not at the game's defaults (river size 4).
     */
    public float floatSetting1, floatSetting2, floatSetting3, floatSetting4, floatSetting5, floatSetting6, floatSetting7, floatSetting8, floatSetting9, floatSetting10, floatSetting11, floatSetting12, floatSetting13, floatSetting14, floatSetting15, floatSetting16;
    public int intSetting1, intSetting2, intSetting3, intSetting4, intSetting5, intSetting6, intSetting7, intSetting8, intSetting9, intSetting10, intSetting11, intSetting12, intSetting13, intSetting14, intSetting15, intSetting16, intSetting17, intSetting18, intSetting19, intSetting20, intSetting21, intSetting22, intSetting23, intSetting24, intSetting25, intSetting26, intSetting27, intSetting28, intSetting29, intSetting30, intSetting31, intSetting32, intSetting33, intSetting34, intSetting35, intSetting36, intSetting37, intSetting38, intSetting39, intSetting40, intSetting41, intSetting42, intSetting43, intSetting44, intSetting45, intSetting46, intSetting47, intSetting48, intSetting49;
    public boolean boolSetting1, boolSetting2, boolSetting3, boolSetting4, boolSetting5, boolSetting6, boolSetting7, boolSetting8, boolSetting9, boolSetting10, boolSetting11;
    // The fixed biome (-1 for all) and the river size.
    public int index = -1, indexShiftStart;
}
