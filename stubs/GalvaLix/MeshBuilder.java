// Stand-in for the game's tessellator under another name: see BufferBuilderHandle.
package GalvaLix;

public class MeshBuilder extends BufferBuilderHandle {

    private static final MeshBuilder instance = new MeshBuilder();

    private MeshBuilder() {
        super(2097152);
    }

    public static MeshBuilder getInstance() {
        return instance;
    }
}
