/*
 * Builds a fixed set of pass entries and fills a group of TokenBuffer lists with them when the
 * class loads. Two lists, defaultList and activeList, can be reassigned. refreshPrograms points
 * them at buffers from the wellevia client class when the shader flag is set. Otherwise it points
 * them back at the built-in buffers. It then copies activeList into the buffer held under
 * GameContext2.ownerRef, if that reference is available. The other lists are final and are never
 * reassigned here.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;
import wellevia.client.p2v4GpbpEZ2B0Bq9OX3HffFK95D54bFYJnVNCMWzdMNSwD83YQB6p5hjlancrWt3z;

public class ColorCodes {

    /**
     * These fields are public and non-final, so after refreshPrograms they may refer to
     * client-supplied buffers; callers should read them each time rather than keep a copy of the
     * reference.
     */
    public static TokenBuffer defaultList = new TokenBuffer();
    public static TokenBuffer activeList = new TokenBuffer();


    /**
     * Keeps the original buffer objects. The static block later fills these same objects, so these
     * references see the built-in entries and let refreshPrograms restore them once the shader
     * flag is cleared.
     */
    private static final TokenBuffer savedDefault = defaultList;
    private static final TokenBuffer savedActive = activeList;

    public static final TokenBuffer gbufferList = new TokenBuffer();
    public static final TokenBuffer shadowList = new TokenBuffer();
    public static final TokenBuffer compositeList = new TokenBuffer();
    public static final TokenBuffer deferredList = new TokenBuffer();
    public static final TokenBuffer finalList = new TokenBuffer();
    public static final TokenBuffer terrainPass = new TokenBuffer();
    public static final TokenBuffer skyList = new TokenBuffer();
    public static final TokenBuffer cloudList = new TokenBuffer();
    public static final TokenBuffer weatherList = new TokenBuffer();
    public static final TokenBuffer handList = new TokenBuffer();

    /**
     * Each entry instance is shared by many lists, so changing one entry changes every list that
     * holds it. Some entries share keys: basicPass and translucentPass both use RowIndex.BASIC,
     * and entityPass is the only entry whose first argument is 1.
     */
    public static final ArrayEntry basicPass = new ArrayEntry(0, RowIndex.BASIC, ColumnSlot.BASIC, 3);
    public static final ArrayEntry texturedPass = new ArrayEntry(0, RowIndex.TEXTURED, ColumnSlot.TEXTURED, 4);
    public static final ArrayEntry translucentPass = new ArrayEntry(0, RowIndex.BASIC, ColumnSlot.TRANSLUCENT, 2);
    public static final ArrayEntry entityPass = new ArrayEntry(1, RowIndex.ENTITY, ColumnSlot.TRANSLUCENT, 2);
    public static final ArrayEntry blockPass = new ArrayEntry(0, RowIndex.BLOCK, ColumnSlot.BLOCK, 3);
    public static final ArrayEntry particlePass = new ArrayEntry(0, RowIndex.BLOCK, ColumnSlot.PARTICLE, 1);


    private static final String CLASS_ID = "CL_00002403";

    // Picks the shader-built lists or the saved defaults, then copies the active list into the owner's buffer when it is available.
    public static void refreshPrograms() {
        if (ShaderSettings.isShaderFlagSet()) {
            defaultList = p2v4GpbpEZ2B0Bq9OX3HffFK95D54bFYJnVNCMWzdMNSwD83YQB6p5hjlancrWt3z.Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ();
            activeList = p2v4GpbpEZ2B0Bq9OX3HffFK95D54bFYJnVNCMWzdMNSwD83YQB6p5hjlancrWt3z.NO2qZlmle0DcdZ9YxRJ6SLd1qohxQ2jMdPUNY6bcz3Abx9xs7PksuCho3PDTFnKLG();
        } else {
            defaultList = savedDefault;
            activeList = savedActive;
        }
        // Copies only when the owner reference is available; otherwise no buffer outside this
        // class is updated.
        if (GameContext2.ownerRef.isAvailable()) {
            final TokenBuffer src = activeList;
            final TokenBuffer dst = (TokenBuffer) GameContext2.getValue(GameContext2.ownerRef);
            // Clearing first means the target ends up with exactly activeList's tokens in the same
            // order, instead of new tokens appended after old ones.
            dst.clear();
            for (int index = 0; index < src.size(); ++index) {
                dst.add(src.getToken(index));
            }
            return;
        }
    }

    static {

        // This block runs after the field initializers above, so savedDefault and savedActive
        // already refer to these buffers and share these entries. defaultList ends with four
        // entries and activeList with five.
        defaultList.add(basicPass);
        defaultList.add(texturedPass);
        defaultList.add(translucentPass);
        defaultList.add(entityPass);

        activeList.add(basicPass);
        activeList.add(texturedPass);
        activeList.add(translucentPass);
        activeList.add(blockPass);
        activeList.add(particlePass);

        gbufferList.add(basicPass);
        gbufferList.add(translucentPass);
        gbufferList.add(blockPass);
        gbufferList.add(particlePass);

        shadowList.add(basicPass);
        shadowList.add(translucentPass);
        shadowList.add(texturedPass);
        shadowList.add(entityPass);

        compositeList.add(basicPass);

        deferredList.add(basicPass);
        deferredList.add(texturedPass);

        finalList.add(basicPass);
        finalList.add(translucentPass);

        terrainPass.add(basicPass);
        terrainPass.add(blockPass);
        terrainPass.add(particlePass);

        skyList.add(basicPass);
        skyList.add(translucentPass);
        skyList.add(texturedPass);

        cloudList.add(basicPass);
        cloudList.add(translucentPass);
        cloudList.add(blockPass);
        cloudList.add(particlePass);

        weatherList.add(basicPass);
        weatherList.add(translucentPass);
        weatherList.add(entityPass);
        weatherList.add(texturedPass);

        // handList holds five entries, every pass entry except entityPass.
        handList.add(basicPass);
        handList.add(translucentPass);
        handList.add(texturedPass);
        handList.add(blockPass);
        handList.add(particlePass);
    }
}
