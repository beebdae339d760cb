// Stand-in for the game's world that shares another's data (the nether beside the overworld): its border follows the other's.
package GalvaLix;

public class ChildNode extends World {
    public ChildNode(World parent) {
        parent.spawnAnimals().addListener(new DelegatingHandler(this));
    }

    public PositionState getHandler() {
        return spawnAnimals();
    }
}
