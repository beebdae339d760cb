// Stand-in for the game's fence gate block: walls and fences join to it.
package GalvaLix;

public class VehicleEntity extends Block {
    public VehicleEntity() {
        super(Material4.WOOD);
    }
}
