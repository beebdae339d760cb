// Stand-in for the game's compass sprite: an atlas sprite whose name the atlas treats specially.
package GalvaLix;

public class FlipTagSprite extends AnimatedSprite {

    public FlipTagSprite(String name) {
        super(name);
    }
}
