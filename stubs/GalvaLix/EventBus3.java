// Stand-in for the graphics mod's texture helpers under another name: the block atlas.
package GalvaLix;

public class EventBus3 extends Utils {
    public static gui.GalvaLix.SpriteMap getInstance() {
        return getTextureMap();
    }
}
