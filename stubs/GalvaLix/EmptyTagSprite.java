// Stand-in for the game's clock sprite: an atlas sprite whose name the atlas treats specially.
package GalvaLix;

public class EmptyTagSprite extends AnimatedSprite {

    public EmptyTagSprite(String name) {
        super(name);
    }
}
