// Stand-in for the game's structure piece: a bounding box, an orientation and a type; places blocks inside a box.
package GalvaLix;

public abstract class StructurePiece {
}
