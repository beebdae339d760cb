// Stand-in for the game's chat component under the name some spectator items return it by (GalvaLix.Renderable2 is the
// resource-reload listener): see GalvaLix.Component.
package GalvaLix.chat;

public interface Renderable2 {
}
