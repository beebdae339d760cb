// Stand-in for the game's default player skin (GalvaLix.Placeholder is an empty client class).
package GalvaLix.skin;

import GalvaLix.ResourceLocation;

public class Placeholder {
    private static final ResourceLocation DEFAULT = new ResourceLocation("textures/entity/steve.png");

    public static ResourceLocation getDefault() {
        return DEFAULT;
    }
}
