// Stand-in for the game's vertex buffer under another name: see BufferBuilder.
package GalvaLix;

public class VertexBuilder extends VertexWriter {

    public VertexBuilder(int capacity) {
        super(capacity);
    }
}
