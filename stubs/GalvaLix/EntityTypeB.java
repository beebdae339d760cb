// Stand-in for the game's end portal block entity, as the key of its renderer.
package GalvaLix;

public class EntityTypeB extends AnimationBase {
}
