package wellevia.client;

// Shader hooks around the enchantment-glint pass of armour and custom items: marks the pass as running.
public class cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H {

    public static boolean glintPass;

    public static void Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH() {
        glintPass = true;
    }

    public static void TfzdPGMgL1NZVuDHW3fGj2FoNPDwklol8EhZqdZBMrUVbdjVOW0TWRyizKOigxBqQ() {
        glintPass = false;
    }
}
