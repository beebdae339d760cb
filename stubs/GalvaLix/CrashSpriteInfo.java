// Stand-in for the game's crash-report detail about a sprite that failed in an atlas.
package GalvaLix;

import java.util.concurrent.Callable;

public class CrashSpriteInfo implements Callable<String> {

    private final AnimatedSprite sprite;

    public CrashSpriteInfo(gui.GalvaLix.SpriteMap map, AnimatedSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public String call() {
        return sprite.toString();
    }
}
