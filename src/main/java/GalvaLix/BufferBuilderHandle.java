/*
 * Holds one VertexBuilder, sized 2097152 for the shared static instance, together with a
 * VertexRenderer. Both draw and finish reset that builder and then pass it to the renderer's
 * drawBatch. The three getters return the same builder object, so every caller works on shared
 * state.
 */
package GalvaLix;

public class BufferBuilderHandle {

    private VertexBuilder random;
    private VertexRenderer renderer = new VertexRenderer();
    private static final BufferBuilderHandle instance = new BufferBuilderHandle(2097152);

    public static BufferBuilderHandle getInstance(){
        return instance;
    }

    public static BufferBuilderHandle get(){
        return instance;
    }

    public BufferBuilderHandle(int i){
        random = new VertexBuilder(i);
    }

    public void draw(){
        random.reset();
        renderer.drawBatch(random);
    }

    public void finish(){
        draw();
    }

    public VertexBuilder getRandom(){
        return random;
    }

    public VertexBuilder getBuffer(){
        return random;
    }

    public VertexBuilder getBuilder(){
        return random;
    }

}
