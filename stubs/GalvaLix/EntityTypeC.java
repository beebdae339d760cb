// Stand-in for the game's beacon block entity, as the key of its renderer.
package GalvaLix;

public class EntityTypeC extends AnimationBase {
}
