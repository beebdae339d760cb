// Stand-in for the game's block under the name most of the code uses; every block is one (its members are in BlockState).
package GalvaLix;

public class Block extends BlockState {
    public Block(Material4 material) {
        super(material);
    }

    public Block(Material4 material, ConfigFlags color) {
        super(material, color);
    }

    public static Block getById(int id) {
        return (Block) registry.findAt(id);
    }
}
