// Stand-in for the game's ender chest block entity, as the key of its renderer.
package GalvaLix;

public class EntityTypeA extends AnimationBase {
}
