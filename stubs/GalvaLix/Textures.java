// Stand-in for the game's shared GUI texture locations and its texture manager, as the screens reach them statically.
package GalvaLix;

public class Textures {
    public static final ResourceLocation ICONS = new ResourceLocation("textures/gui/icons.png");
    public static final ResourceLocation ICON_ATLAS = new ResourceLocation("textures/gui/spectator_widgets.png");

    // The block and item atlas, which a dropped item's texture is drawn from.
    public static final ResourceLocation PARTICLE_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");

    public static PageCache getTextureManager() {
        return Minecraft.instance.getTextureManager();
    }
}
