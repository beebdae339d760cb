// Stand-in for the game's GL state manager under another name: see GlStateManager.
package GalvaLix;

public class GlState extends GlStateManager {
}
