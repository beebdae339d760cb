// Stand-in for the game's GL state manager under another name (GalvaLix.RenderState is the client's line colour): see GlStateManager.
package GalvaLix.gl;

public class RenderState extends GalvaLix.GlStateManager {
}
