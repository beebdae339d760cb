package wellevia.client;

// Shader-pack settings read by the texture code: whether normal and specular maps are loaded beside each sprite.
public class AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6 {

    public static boolean On3mcq2ZXxDJiljkfjp8kt4ibX4Cuu0xvpxS7M2QFmhw6a2s18ZCTQJC0SBX2DlyV = true;
    public static boolean eRB42tOTcVummTNHdGoHmbE87oounfcUSKsgHo0G16WrfIgcUlL9e8MAQQfwix630 = true;
    // Whether the pack draws the enchantment glint itself, so the armour and custom-item glints are left out.
    public static boolean pxzKtxSseywBgUM18QmMGbpU8N2x48C2TTPE27krxWBLX4eFJDQn8ON603mn1aK9k_2;
}
