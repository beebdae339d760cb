/*
 * A Callable that returns the name of the AnimatedSprite it was built with.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;
import gui.GalvaLix.SpriteMap;

import java.util.concurrent.Callable;

class SpriteNameCallable
implements Callable {
    private final AnimatedSprite sprite;
    final SpriteMap holder;
    private static final String EMPTY = "";

    SpriteNameCallable(SpriteMap resultHolder, AnimatedSprite animatedSprite) {
        this.holder = resultHolder;
        this.sprite = animatedSprite;
    }

    @Override
    public String call() {
        // Only the sprite is read here; the holder is stored but plays no part in the result.
        return this.sprite.getName2();
    }
}
