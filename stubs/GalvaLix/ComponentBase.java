// Stand-in for the game's weighted entry: what a weighted random pick weighs.
package GalvaLix;

public class ComponentBase {
    protected int weight;

    public ComponentBase(int weight) {
        this.weight = weight;
    }
}
