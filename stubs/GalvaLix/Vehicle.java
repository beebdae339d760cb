// Stand-in for one kind of the game's creatures, which the client only tells apart from others.
package GalvaLix;

public class Vehicle extends Entity2 {

    public Vehicle() {
    }

    public Vehicle(World world) {
        super(world);
    }
}
