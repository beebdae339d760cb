// Stand-in for the game's trade screen (no first-commit file holds it): the background texture its arrow buttons draw from.
package GalvaLix;

public class TweakSetContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/villager.png");

    public static ResourceLocation onExit() {
        return TEXTURE;
    }
}
