// Stand-in for the game's structure bounding box under its other name; every box made is one.
package GalvaLix;

public class BoundingBox3 extends BlockBox {
}
