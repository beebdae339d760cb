// Stand-in for the game's vertex buffer under another name: see BufferBuilder.
package GalvaLix;

public class VertexWriter extends BufferBuilder {

    public VertexWriter(int capacity) {
        super(capacity);
    }
}
