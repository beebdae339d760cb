package app.client.core.GalvaLix;

import java.util.concurrent.Callable;

class SpriteNameCallable
implements Callable {
    private final AnimatedSprite sprite;
    final ResultHolder holder;
    private static final String EMPTY = "";

    SpriteNameCallable(ResultHolder resultHolder, AnimatedSprite animatedSprite) {
        this.holder = resultHolder;
        this.sprite = animatedSprite;
    }

    @Override
    public String call() {
        return this.sprite.getName2();
    }
}
