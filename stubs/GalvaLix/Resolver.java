// Stand-in for the game's texture map as the connected-texture rules see it: a sprite by name, or made for a location.
package GalvaLix;

public interface Resolver {
    AnimatedSprite getSpriteByLocation(String name);

    AnimatedSprite getOrCreateSprite(ResourceLocation location);

    default AnimatedSprite lookup(String name) {
        return getSpriteByLocation(name);
    }

    default AnimatedSprite create(ResourceLocation location) {
        return getOrCreateSprite(location);
    }
}
