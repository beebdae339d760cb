// Stand-in for the game's sprite registrar: called by an atlas to register its sprites.
package gui.GalvaLix;

public interface Visitable {

    void visit(SpriteMap map);
}
