/*
 * Turns a textual mode name into one of nine integer states, then configures rendering for a state
 * through GlStateUtil. The index returned by toStateIndex fits the stateIndex parameter of
 * applyState. Unknown names resolve to the same index as STATE_1. applyDefault repeats that
 * STATE_1 setup directly.
 */
package GalvaLix;

public class RenderStateHelper {

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;

    /**
     * STATE_ALT shares the value 1 with STATE_1, so the fallback index selects the STATE_1 branch
     * in applyState; it cannot also be a case label, because switch labels must be distinct.
     */
    public static final int STATE_ALT = 1;

    // Maps a mode name to its state index; null and unknown names fall back to STATE_ALT
    public static int toStateIndex(String raw) {
        if (raw == null) return STATE_ALT;

        // The input is lowercased and trimmed before any comparison, so " Foo " and "foo" are
        // matched the same way; the checks run in order and the first equal string wins.
        String v = raw.toLowerCase().trim();

        if (v.equals(StringDecryptor.decrypt("",218738148))) return STATE_0;
        if (v.equals(StringDecryptor.decrypt("",1333712104))) return STATE_1;
        if (v.equals(StringDecryptor.decrypt("",-1340071307))) return STATE_2;
        if (v.equals(StringDecryptor.decrypt("",-586937278))) return STATE_3;
        if (v.equals(StringDecryptor.decrypt("",-1219388146))) return STATE_4;
        if (v.equals(StringDecryptor.decrypt("",1081919765))) return STATE_5;
        if (v.equals(StringDecryptor.decrypt("",-1966740295))) return STATE_6;
        if (v.equals(StringDecryptor.decrypt("",-1630891077))) return STATE_7;
        if (v.equals(StringDecryptor.decrypt("",1628924027))) return STATE_8;

        // An unmatched name is logged, with the normalized value appended to the message, before
        // the method falls back to STATE_ALT.
        ClientLogger.logUnknown(StringDecryptor.decrypt("",1434667648)+v);
        return STATE_ALT;
    }

    public static void applyState(int stateIndex, float alpha) {
        // Any index outside 0 to 8, such as 9 or -1, reaches default and gets only the final
        // flushState call.
        switch (stateIndex) {

            case STATE_0:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(770,771);
                GlStateUtil.setColor(1.0F,1.0F,1.0F, alpha);
                break;

            case STATE_1:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(770,1);
                GlStateUtil.setColor(1.0F,1.0F,1.0F, alpha);
                break;

            case STATE_2:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(775, 0);
                // From STATE_2 on, except STATE_8, alpha scales the RGB channels while alpha stays
                // 1.0 (STATE_3 scales all four), so alpha 0.5 gives the color (0.5, 0.5, 0.5,
                // 1.0).
                GlStateUtil.setColor(alpha, alpha, alpha, 1.0F);
                break;

            case STATE_3:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(774,771);
                GlStateUtil.setColor(alpha, alpha, alpha, alpha);
                break;

            case STATE_4:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(1, 1);
                GlStateUtil.setColor(alpha, alpha, alpha, 1.0F);
                break;

            case STATE_5:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(0, 769);
                GlStateUtil.setColor(alpha, alpha, alpha, 1.0F);
                break;

            case STATE_6:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(1,769);
                GlStateUtil.setColor(alpha, alpha, alpha, 1.0F);
                break;

            case STATE_7:
                GlStateUtil.initDisplay();
                GlStateUtil.resetDisplayState();
                GlStateUtil.setBlendFunc(774,768);
                GlStateUtil.setColor(alpha, alpha, alpha, 1.0F);
                break;

            case STATE_8:
                // STATE_8 skips the reset and blend calls used by the other branches and sets a
                // white color with the given alpha.
                GlStateUtil.createDisplay();
                GlStateUtil.getExtensions();
                GlStateUtil.setColor(1.0F,1.0F,1.0F, alpha);
                break;

            default:
                break;
        }

        // Runs after every branch, default included.
        GlStateUtil.flushState();
    }

    /**
     * Makes the same four calls as the STATE_1 branch but without the trailing flushState call
     * that applyState adds.
     */
    public static void applyDefault(float alpha) {
        GlStateUtil.initDisplay();
        GlStateUtil.resetDisplayState();
        GlStateUtil.setBlendFunc(770,1);
        GlStateUtil.setColor(1.0F,1.0F,1.0F, alpha);
    }
}
